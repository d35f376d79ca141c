/*
 * Hosts a URL entry screen. onCreateLayoutView inflates the binding, then onViewCreated creates
 * AppConfig, shows any saved URL in the hint view and attaches the two click listeners, which read
 * and write binding and configModel directly. The binding must already exist when onViewCreated
 * runs, and no listener is attached before configModel is set.
 */
package com.pritenor.video.config

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentConfigJsBridgeBinding
import com.pritenor.video.common.BaseFragment

class JsBridgeConfigFragment : BaseFragment<ConfigViewModel>() {


    /**
     * Internal so the listeners in this package can read the saved URL and save new ones.
     */
    internal lateinit var configModel: AppConfig

    internal lateinit var binding: FragmentConfigJsBridgeBinding

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        configModel = AppConfig(context!!)
        // When no URL has been saved, the hint view keeps the text from its layout.
        if (!TextUtils.isEmpty(configModel.getUrlHistory())) {
            binding.hintView.text = configModel.getUrlHistory()
        }


        binding.confirmButton.setOnClickListener(GoUrlClickListener(this))
        binding.hintView.setOnClickListener(ClearUrlClickListener(this))
    }

    override fun onProvideViewModel(): ConfigViewModel {
        viewModel = (
            ViewModelProviders.of(
                this,
                viewModelFactory
            )[ConfigViewModel::class.java]
        )
        return viewModel
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false; the returned root is added to the container by the fragment
        // machinery.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_config_js_bridge, container,
            false
        )
        return binding.root
    }

    override val fragmentName: String
        get() = "JsBridgeConfigFragment"

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
