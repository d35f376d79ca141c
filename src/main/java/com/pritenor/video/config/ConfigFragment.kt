/*
 * Debug settings screen for choosing the API base URL and toggling log output. onViewCreated
 * builds an AppConfig, shows the current UrlConfig base URL and gives each environment label its
 * own listener. These listeners hold the fragment and write to its binding and configModel, so
 * both must be set before any click. The log checkbox is first synced from AppConfig, and only
 * then is LogSwitchListener attached.
 */
package com.pritenor.video.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentConfigBinding
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.config.UrlConfig
import com.pritenor.video.subscribe.fragment.BackClickListener

class ConfigFragment : BaseFragment<ConfigViewModel>() {

    lateinit var configModel: AppConfig
    lateinit var binding: FragmentConfigBinding

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_config, container, false) as
                    FragmentConfigBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is not attached when its view is created.
        configModel = AppConfig(context!!)
        binding.titleBar.backLayout!!.setOnClickListener(BackClickListener(this))
        // Help text listing each environment's address; keep it in step with the URLs the
        // Use*Listener classes set.
        val baseUrlHelp =
                ("线上地址：https://live.example\n\t" +
                "预上线测试地址：https://candidate.example\n\t" +
                "Staging地址：https://test1.example\n\t" +
                "Staging2地址：http://test2.example\n\t" +
                "Staging3地址：http://test3.example\n")
        binding.textTwelve.text = baseUrlHelp
        binding.textOne.text = "当前BaseUrl为：" + UrlConfig.getBaseUrl()
        binding.textSeven.setOnClickListener(UseOnlineUrlListener(this))
        binding.textEight.setOnClickListener(UseStagingListener(this))
        binding.textNine.setOnClickListener(UseStaging2Listener(this))
        binding.textTen.setOnClickListener(UseStaging3Listener(this))
        binding.textEleven.setOnClickListener(UsePreOnlineListener(this))
        // Re-applies the stored log setting to UrlConfig's global flag each time the screen opens.
        if (configModel.isLogEnabled()) {
            binding.textFour.text = "开启日志打印"
            UrlConfig.setDebugEnabled(true)
            binding.checkBoxTwo.isChecked = true
        } else {
            binding.textFour.text = "关闭日志打印"
            UrlConfig.setDebugEnabled(false)
            binding.checkBoxTwo.isChecked = false
        }
        // Attached after isChecked is set, so the initial state does not fire the listener and
        // write the same value back.
        binding.checkBoxTwo.setOnCheckedChangeListener(LogSwitchListener(this))
        binding.textThree.setOnClickListener(ModifySuccessClickListener(this))
        binding.relativeLayout.setOnClickListener(OpenJsBridgeConfigClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override val fragmentName: String
        get() = "ConfigFragment"

    override fun onProvideViewModel(): ConfigViewModel {
        // Also stores the result in viewModel, built with the inherited viewModelFactory.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ConfigViewModel::class.java]
        return viewModel
    }

    companion object {
        fun create(): ConfigFragment {
            return ConfigFragment()
        }
    }
}
