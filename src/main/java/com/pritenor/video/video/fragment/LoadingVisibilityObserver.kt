/*
 * Ties the action layout and loading progress of VideoDetailRecomFragment to a Boolean LiveData:
 * true makes both visible, and false hides both with GONE. On every change it also posts an
 * InputViewStatusChangeEvent carrying the inverse flag. Subscribers therefore receive false while
 * loading is shown and true once it is hidden.
 */
package com.pritenor.video.video.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.pritenor.video.common.data.event.InputViewStatusChangeEvent
import com.pritenor.video.common.util.EventBusHelper

internal class LoadingVisibilityObserver(private val fragment: VideoDetailRecomFragment) :
    Observer<Boolean> {

    override fun onChanged(show: Boolean) {
        if (show) {
            fragment.binding.actionLayout.visibility = View.VISIBLE
            fragment.binding.loadingProgress.visibility = View.VISIBLE
        } else {
            fragment.binding.actionLayout.visibility = View.GONE
            fragment.binding.loadingProgress.visibility = View.GONE
        }

        // 输入框状态与加载状态相反
        EventBusHelper.post(InputViewStatusChangeEvent(!show))
    }
}
