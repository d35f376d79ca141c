/*
 * Pauses auto-play while a finger is down or moving and schedules a BannerTouchResumeTask
 * autoPlayInterval after lifting. The touch event is never consumed.
 */
package com.pritenor.video.common.widget.banner

import android.view.MotionEvent
import android.view.View

//轮播图触屏滑动事件
class BannerTouchListener(val banner: BannerLayout) : View.OnTouchListener{

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (banner.isAutoPlay) {
                    banner.handler.removeCallbacksAndMessages(null)
                }
                // Returning false lets the view's own touch handling run as well.
                return false
            }
            // Only ACTION_UP resumes; cancel and other actions fall to the else branch and post
            // nothing.
            MotionEvent.ACTION_UP -> {
                if (banner.isAutoPlay) {
                    banner.handler.postDelayed(BannerTouchResumeTask(this), banner.autoPlayInterval.toLong())
                }
                return false
            }
            else -> false
        }
    }
}
