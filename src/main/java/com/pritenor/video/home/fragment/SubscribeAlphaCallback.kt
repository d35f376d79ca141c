package com.pritenor.video.home.fragment

import androidx.databinding.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SubscribeAlphaCallback(val fragment: SubscribeFragment): Observable.OnPropertyChangedCallback() {

    /**
     * On any property change, sets the sub detail button's alpha to 0.2 while subscribeCount is zero and to 1
     * otherwise.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        io.reactivex.Observable.create<Unit> {
            if(fragment.viewModel.subscribeCount.get() == 0){
                fragment.binding.subscribeButton.alpha = 0.2f
            }else{
                fragment.binding.subscribeButton.alpha = 1f
            }
        }.subscribeOn(
            AndroidSchedulers.mainThread()).subscribe()
    }
}
