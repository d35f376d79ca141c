package com.pritenor.video.home.fragment

import androidx.databinding.Observable

class SubscribeSwitchCallback(val fragment: SubscribeFragment) : Observable.OnPropertyChangedCallback(){
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Load more mirrors loading: it is enabled exactly while loading is true.
        fragment.binding.refreshLayout.setEnableLoadMore(fragment.viewModel.loading.get())
    }
}
