package com.pritenor.video.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import com.pritenor.video.common.BaseFragment

/**
 * A fragment injected through FragmentBindingModule's subcomponent (FragmentMembersInjector); its
 * view model is the plain AppContextModel and its content an empty frame.
 */
class InjectedFragment : BaseFragment<AppContextModel>() {

    override val fragmentName: String
        get() = "InjectedFragment"

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FrameLayout(inflater.context)
    }

    override fun onProvideViewModel(): AppContextModel {
        return ViewModelProviders.of(this, viewModelFactory).get(AppContextModel::class.java)
    }
}
