/*
 * Acts as a one-shot global-layout hook on the feed's recycler view. In mode 1 it starts the first
 * video once layout is done. In every mode it then unregisters itself, so later layout passes
 * never trigger playback again.
 */
package com.pritenor.video.video.fragment

import android.view.ViewTreeObserver
import com.pritenor.ui.widget.freshrecyclerview.RefreshRecyclerView

class FeedLayoutListener(private val fragment: VideoFeedPlayFragment,
                         private val mode: Int,
                         private val recyclerView: RefreshRecyclerView)
    : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (mode == 1) {
            // 布局完成后开始播放
            fragment.autoStartPlayFirstVideo()
        }

        val observer = recyclerView.viewTreeObserver
        // The removal runs in every mode, so the callback fires only once whatever the mode.
        observer?.removeOnGlobalLayoutListener(this)
    }
}
