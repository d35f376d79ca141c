/*
 * Runnable that, when run, calls autoScroll on the banner it holds.
 */
package com.pritenor.video.common.widget.banner

//轮播图轮播任务
class BannerLoopTask(private val banner: BannerLayout) : Runnable {
    override fun run() {
        banner.autoScroll()
    }
}
