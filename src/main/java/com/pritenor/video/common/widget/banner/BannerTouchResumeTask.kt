/*
 * Runnable reaching the banner through the touch listener to call autoScroll.
 */
package com.pritenor.video.common.widget.banner

class BannerTouchResumeTask(private val listener: BannerTouchListener) : Runnable{
    override fun run() {
        listener.banner.autoScroll()
    }
}
