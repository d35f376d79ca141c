/*
 * Turns raw touches on this frame into VideoGestureCallback calls, using FAST_CLICK_INTERVAL to
 * tell a quick repeat release from a single press. State carries between events in two timestamps,
 * the current press start and the previous release. clearTimer drops the previous release, so the
 * next release counts as a first one.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.pritenor.video.videopage.view.VideoGestureCallback
import util.log.Logger

class PlaylistVideoLikeButton : FrameLayout {
    private var listener: VideoGestureCallback? = null
    /**
     * Time of the previous release, where 0 means there is none.
     */
    private var lastDownTime: Long = 0
    /**
     * Time of the current press.
     */
    private var lastUpTime: Long = 0
    private var isFastClick = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        const val FAST_CLICK_INTERVAL = 500L
    }

    fun clearTimer() {
        lastDownTime = 0
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            this.requestDisallowInterceptTouchEvent(true)
            // Gesture handling elsewhere is enabled only while the last release counted as a fast
            // repeat.
            listener?.setGestureEnabled(isFastClick)
            lastUpTime = System.currentTimeMillis()
            Logger.debug("PlaylistVideoLikeButton--------ACTION_DOWN")
        }
        if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            this.requestDisallowInterceptTouchEvent(false)
            // Example: releases at t=1000 and t=1300 give 300 < 500, so the second release reports
            // onLongPress. A lastDownTime of 0 never qualifies.
            if (System.currentTimeMillis() - lastDownTime < FAST_CLICK_INTERVAL && lastDownTime != 0L) {
                isFastClick = true
                listener?.onLongPress()
                Logger.debug("PlaylistVideoLikeButton-------onFastUp")
            } else {
                isFastClick = false
                lastDownTime = 0L
                // A press held under 500 ms reports onRelease, and a longer one reports onTap.
                if (System.currentTimeMillis() - lastUpTime < FAST_CLICK_INTERVAL) {
                    listener?.onRelease()
                    Logger.debug("PlaylistVideoLikeButton--------onUp")
                } else {
                    listener?.onTap()
                }
            }
            // This release's time is stored for comparison with the next release.
            lastDownTime = System.currentTimeMillis()
        }

        // Every event is consumed, so the later UP and CANCEL events reach this view.
        return true
    }


    fun setGestureListener(listener: VideoGestureCallback) {
        this.listener = listener
    }

}
