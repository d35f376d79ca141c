package com.pritenor.video.api

import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.entity.MemorialEntity
import io.reactivex.Completable

/**
 * Thin layer over the memorial DAO. Each call fetches the DAO from DatabaseManager.db and
 * returns its Completable unchanged.
 */
class MemorialCache {
    fun saveMemorials(videos: List<MemorialEntity>): Completable {
        return DatabaseManager.db
            .memorialDao()
            .insertAll(videos)
    }

    fun deleteMemorials(videos: List<MemorialEntity>): Completable {
        return DatabaseManager.db
            .memorialDao()
            .updateAll(videos)
    }

    fun clearMemorials(): Completable {
        return DatabaseManager.db
            .memorialDao()
            .clear()
    }
}
