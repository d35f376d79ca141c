package com.pritenor.video.video.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.crypto.asyncSchedulers
import app.crypto.asyncSingleSchedulers
import com.pritenor.player.danmu.DanmuDataSource
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.video.comment.data.VideoRepo
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.report.ReporterProvider
import com.pritenor.video.report.data.BiReporter
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import util.log.Logger
import javax.inject.Inject

/**
 * The state a feed-play page shares with its player: the video playing now, whose danmu
 * VideoDanmuDataSource loads through videoRepo.
 */
class CommonVideoFeedPlayViewModel @Inject constructor(
    val videoRepo: VideoRepo,
    override var reporter: BiReporter,
    val context: Context
) : ViewModel(), ReporterProvider {

    /**
     * The video that was current before the last assignment to [currentVideo].
     */
    var previousPlayVideo: VideoEntity? = null

    var currentVideo: VideoEntity? = null
        set(value) {
            previousPlayVideo = field
            field = value
        }

    /** List position of [currentVideo]; -1 when nothing plays. */
    var currentPlayPosition = -1

    /**
     * Declared after the state fields, so they are initialized when VideoDanmuDataSource gets this.
     */
    val danmuDataSource: DanmuDataSource = VideoDanmuDataSource(this)

    fun saveVideoPlayPosition(videoId: String, position: Int) {
        videoRepo
                .savePlayPosition(videoId, position)
                .compose(asyncSingleSchedulers())
                .subscribeBy(
                        onError = { Logger.info("videoId: $videoId ---> save position: $position  error"); Logger.error(it) },
                        onSuccess = { Logger.info("videoId: $videoId ---> save position: $position  $it") }
                )
    }

    /**
     * The caller subscribes; the player seeks to the emitted position.
     */
    fun getVideoPlayPosition(videoId: String): Observable<Int> {
        return videoRepo
                .getLastPlayPosition(videoId)
                .compose(asyncSchedulers())
    }

    /**
     * Asks the server for the real address of the video the player is about to load.
     */
    fun interceptVideoSource(videoInfo: PlayerVideoInfo): Observable<PlayerVideoInfo> {
        return videoRepo.getRealVideoUrl(videoInfo.videoId, null)
                .map(PlayerUrlUpdater(videoInfo))
                .compose(asyncSchedulers())
    }

    /**
     * Loads the play address of a started video; failures are only logged.
     */
    fun loadPlayUrl(videoId: String) {
        videoRepo.getRealVideoUrl(videoId, null)
                .compose(asyncSchedulers())
                .subscribeBy(
                        onError = { Logger.info("load play url of $videoId error"); Logger.error(it) },
                        onNext = { Logger.info("load play url of $videoId success") }
                )
    }

    /**
     * 记录视频播放量
     */
    fun recordPlay(videoId: String) {
        videoRepo
                .increaseVideoPlayCount(videoId)
                .compose(asyncSchedulers())
                .subscribeBy(
                        onError = { Logger.info("increase video play count error"); Logger.error(it) },
                        onNext = { Logger.info("increase video play count success") }
                )
    }
}
