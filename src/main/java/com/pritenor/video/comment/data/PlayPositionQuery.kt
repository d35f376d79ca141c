/*
 * When subscribed, reads one video's stored play position from the database, logs it and emits
 * that single Int before completing; the read runs on whichever thread subscribes.
 */
package com.pritenor.video.comment.data

import com.pritenor.video.common.cache.DatabaseManager
import util.log.Logger
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class PlayPositionQuery(private val videoId: String) : ObservableOnSubscribe<Int> {

    override fun subscribe(source: ObservableEmitter<Int>) {
        val queryVideo = DatabaseManager.db
            .videoDao().getPlayPosition(videoId)
        Logger.log("query video $videoId position $queryVideo")
        source.onNext(queryVideo)
        source.onComplete()
    }
}
