/*
 * Player source hook. A play is counted for the video's id as soon as intercept runs, before the
 * returned Observable is subscribed. The result is the view model's Observable that resolves the
 * real video URL.
 */
package com.pritenor.video.video.fragment

import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.player.source.VideoSourceInterceptor
import io.reactivex.Observable

class VideoDetailSourceInterceptor internal constructor(private val fragment: VideoDetailFragment) : VideoSourceInterceptor {

    override fun intercept(playerVideoInfo: PlayerVideoInfo): Observable<PlayerVideoInfo> {
        fragment.viewModel.increasePlayCount(playerVideoInfo.videoId)
        return fragment.viewModel.getRealVideoUrl(playerVideoInfo)
    }
}
