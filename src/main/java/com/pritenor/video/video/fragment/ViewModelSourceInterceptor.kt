/*
 * Player source interceptor that hands each video's source loading to the feed fragment's
 * VideoDetailViewModel and returns its Observable unchanged.
 */
package com.pritenor.video.video.fragment

import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.player.source.VideoSourceInterceptor
import com.pritenor.video.video.viewmodel.VideoDetailViewModel
import io.reactivex.Observable
import util.log.Logger

/**
 * custom VideoSourceInterceptor
 */
class ViewModelSourceInterceptor(private val fragment: VideoFeedPlayFragment) : VideoSourceInterceptor {
    override fun intercept(playerVideoInfo: PlayerVideoInfo): Observable<PlayerVideoInfo> {
        Logger.c("mVideoSourceInterceptor intercept")
        // Requires the fragment's view model to be a VideoDetailViewModel, or the cast throws.
        val viewModel = fragment.viewModel as VideoDetailViewModel
        return viewModel.loadVideoSource(playerVideoInfo)
    }
}
