/*
 * Runnable reaching the banner through the page listener to call autoScroll.
 */
package com.pritenor.video.common.widget.banner

class BannerScrollResumeTask(private val listener: BannerPageChangeListener) : Runnable{
    override fun run() {
        listener.banner.autoScroll()
    }
}
