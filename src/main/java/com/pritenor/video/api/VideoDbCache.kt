/*
 * Writes video rows through the video DAO obtained from DatabaseManager.db, returning each DAO
 * Completable unchanged.
 */
package com.pritenor.video.api

import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.entity.VideoDbEntity
import com.pritenor.video.common.data.entity.VideoEntity
import io.reactivex.Completable

class VideoDbCache {
    fun deleteVideos(videos: List<VideoDbEntity>): Completable {
        val videoDao = DatabaseManager.db
            .videoDao()

        // map runs eagerly, so an element whose videoEntity is null throws NullPointerException
        // here, before any Completable exists. An empty list passes an empty list to updateAll.
        val videoList = videos.map { videoDbEntity ->
            videoDbEntity.run { videoEntity!! }
        }

        return videoDao
            .updateAll(videoList)
    }

    fun saveVideos(videos: List<VideoEntity>): Completable {
        return DatabaseManager.db
            .videoDao()
            .insertAll(videos)
    }

    fun clearVideos(): Completable {
        return DatabaseManager.db
            .videoDao()
            .deleteAll()
    }
}
