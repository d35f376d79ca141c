/*
 * Hands each source request from the player controller to viewModel.interceptVideoSource and
 * returns that Observable, so the view model decides the final PlayerVideoInfo.
 */
package com.pritenor.video.common

import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.player.source.VideoSourceInterceptor
import util.log.Logger
import io.reactivex.Observable

/**
 * 视频源拦截器
 */
class PlayerSourceInterceptor(private val outer: PlayListFragmentHelper) : VideoSourceInterceptor {
    override fun intercept(playerVideoInfo: PlayerVideoInfo): Observable<PlayerVideoInfo> {
        Logger.c("mVideoSourceInterceptor intercept")
        return outer.viewModel.interceptVideoSource(playerVideoInfo)
    }
}
