/*
 * Wraps a VideoService and adds play-position handling on top of it. Related-video requests go
 * through getRelatedVideo with a fixed module number for each feed, and play-count increments fill
 * in a default playlist id. The remaining service calls pass straight through. Saved positions go
 * into an in-memory map at once and are read back from it before the database query is tried, so a
 * position saved during this instance's life never needs a database read.
 */
package com.pritenor.video.comment.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.entity.DanmuEntity
import com.pritenor.video.common.data.entity.DanmuSendResultEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.PlayCountIncEntity
import com.pritenor.video.common.data.entity.RelatedVideoEntity
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.entity.VideoUrlEntity
import com.pritenor.video.common.data.request.DanmuSendRequest
import util.log.Logger
import io.reactivex.Observable
import io.reactivex.Single

class VideoRepo(private val service: VideoService) : VideoService {

    /**
     * These are the values sent as the module query parameter of getRelatedVideo; each public feed
     * method below picks one.
     */
    companion object {
        const val MODULE_RECOMMEND = 2
        const val MODULE_SIMILAR = 3
        const val MODULE_SERIES = 1
    }

    /**
     * Keyed by video id and filled only by savePlayPosition. It lasts as long as this instance, so
     * a new VideoRepo starts with it empty.
     */
    private val positionMap = hashMapOf<String, Int>()

    fun getRecomVideoFeedPlayList(videoId: String, pageNum: Int, pageSize: Int): Observable<RespWrapperEntity<RelatedVideoEntity>> {
        return getRelatedVideo(videoId, MODULE_SIMILAR, pageNum, pageSize)
    }

    fun getVideoFeedPlayList(videoId: String, pageNum: Int, pageSize: Int): Observable<RespWrapperEntity<RelatedVideoEntity>> {
        return getRelatedVideo(videoId, MODULE_SERIES, pageNum, pageSize)
    }

    // Positions held in memory are served first, otherwise the stored one is read from the database
    fun getLastPlayPosition(videoId: String): Observable<Int> {
        return if (positionMap.containsKey(videoId)) {
            Logger.log("position map video $videoId position ${positionMap[videoId]}")
            // The inner return exits the function directly. The value cannot be null, because the
            // map only holds Int values and the key was just checked.
            return Observable.just(positionMap[videoId])
        } else {
            // Deferred: the database is read only when the result is subscribed, and once for each
            // subscription.
            Observable.create(PlayPositionQuery(videoId))
        }
    }

    fun getVideoDetailRelated(videoId: String): Observable<RespWrapperEntity<RelatedVideoEntity>> {
        // Always asks for the first page with ten items, using the recommend module.
        return getRelatedVideo(videoId, MODULE_RECOMMEND, 0, 10)
    }

    /**
     * The default playlist id is an empty string, not null, so Retrofit sends an empty playlist_id
     * value instead of leaving the parameter out.
     */
    fun increaseVideoPlayCount(videoId: String, playlistId: String? = ""): Observable<RespWrapperEntity<PlayCountIncEntity>> {
        return incPlayCount(videoId, playlistId)
    }

    /**
     * The position is kept in positionMap at once, and written to the table only after
     * getByVideoId emits the stored video; the Boolean comes from PlayPositionSaver.
     */
    fun savePlayPosition(videoId: String, position: Int): Single<Boolean> {
        // Stored before anything subscribes, so getLastPlayPosition returns the new value even if
        // the returned Single is never subscribed or the table update fails.
        positionMap[videoId] = position
        val videoDao = DatabaseManager.db.videoDao()
        return videoDao.getByVideoId(videoId)
            .map(PlayPositionSaver(position, videoDao, videoId))
    }

    /**
     * Every override from here on forwards its arguments unchanged to the wrapped service.
     */
    override fun getRelatedVideo(
        videoId: String,
        type: Int,
        pageNum: Int,
        pageSize: Int
    ): Observable<RespWrapperEntity<RelatedVideoEntity>> {
        return service.getRelatedVideo(videoId, type, pageNum, pageSize)
    }

    override fun sendDanmu(request: DanmuSendRequest): Observable<RespWrapperEntity<DanmuSendResultEntity>> {
        return service.sendDanmu(request)
    }

    override fun getDanmuList(videoId: String, position: Long): Observable<RespWrapperEntity<List<DanmuEntity>>> {
        return service.getDanmuList(videoId, position)
    }

    override fun getVideoDetailInfo(id: String, playlistId: String?): Observable<RespWrapperEntity<VideoDetailEntity>> {
        return service.getVideoDetailInfo(id, playlistId)
    }

    override fun getPlaylistDetail(playlistId: String): Observable<RespWrapperEntity<MemorialEntity>> {
        return service.getPlaylistDetail(playlistId)
    }

    override fun getPlayListVideos(playlistId: String): Observable<RespWrapperEntity<List<VideoEntity>>> {
        return service.getPlayListVideos(playlistId)
    }

    override fun incPlayCount(
        videoId: String?,
        playlistId: String?
    ): Observable<RespWrapperEntity<PlayCountIncEntity>> {
        return service.incPlayCount(videoId, playlistId)
    }

    override fun getRealVideoUrl(videoId: String, playlistId: String?): Observable<RespWrapperEntity<VideoUrlEntity>> {
        return service.getRealVideoUrl(videoId, playlistId)
    }
}
