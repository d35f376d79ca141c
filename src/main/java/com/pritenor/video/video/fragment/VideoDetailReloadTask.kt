package com.pritenor.video.video.fragment

/**
 * Runnable form of reloadTarget.loadData(), for APIs that take a Runnable.
 */
internal class VideoDetailReloadTask(private val fragment: VideoDetailFragment) : Runnable {
    override fun run() {
        fragment.reloadTarget.loadData()
    }
}
