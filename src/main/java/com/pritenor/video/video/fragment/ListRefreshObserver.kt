/*
 * Observes the comment list's loading status and calls finishRefresh only on REFRESH_SUCCESS. A
 * null status and any other status are ignored, which leaves the refresh indicator as it is.
 */
package com.pritenor.video.video.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.ListLoadingStatus

internal class ListRefreshObserver(private val dialogFragment: CommentFragment) :
        Observer<ListLoadingStatus> {

    override fun onChanged(status: ListLoadingStatus?) {
        status?.let {
            if (it == ListLoadingStatus.REFRESH_SUCCESS) {
                dialogFragment.binding.refreshLayout.finishRefresh()
            }
        }
    }
}
