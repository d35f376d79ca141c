package com.pritenor.video.home.fragment

import androidx.databinding.Observable

class SubscribeSwitchCallback(val fragment: SubscribeFragment) : Observable.OnPropertyChangedCallback(){
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The switch mirrors loading: it is checked exactly while loading is true.
        fragment.binding.subscribeSwitch.setChecked(fragment.viewModel.loading.get())
    }
}
