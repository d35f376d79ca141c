package com.pritenor.video.common

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.LoadTipEntity

class LoadTipObserver constructor(private val fragment: BaseFragment<*>) : Observer<LoadTipEntity> {
    override fun onChanged(entity: LoadTipEntity?) {
        // Codes match what BaseViewModel posts: 1 empty, 2 network error, 3 offline, 4 hide, 5
        // failure. Other codes, or a missing errorView, do nothing.
        when (entity!!.status) {
            1 -> fragment.errorView?.showLoading(entity.msg)
            2 -> fragment.errorView?.showNetErrorTip(entity.msg)
            3 -> fragment.errorView?.showContentOffline(entity.msg)
            4 -> fragment.errorView?.hide()
            5 -> fragment.errorView?.showFailure(entity.msg)
        }
    }
}
