/*
 * Runnable that, when run, calls autoScroll on the given banner.
 */
package com.pritenor.video.common.widget.banner

class BannerStartTask(private val banner: BannerLayout) : Runnable {
    override fun run() {
        banner.autoScroll()
    }
}
