package com.pritenor.player.source

import com.pritenor.player.model.PlayerVideoInfo
import io.reactivex.Observable

/**
 * Fills in a video's play urls before it is played.
 */
interface VideoSourceInterceptor {
    fun intercept(playerVideoInfo: PlayerVideoInfo): Observable<PlayerVideoInfo>
}
