/*
 * Runnable whose run simply delegates to the given banner's autoScroll.
 */
package com.pritenor.video.common.widget.banner

class BannerAutoPlayTask(private val banner: BannerLayout) : Runnable{
    override fun run() {
        banner.autoScroll()
    }
}
