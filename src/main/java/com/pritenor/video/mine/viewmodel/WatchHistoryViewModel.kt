/*
 * Backs the watch-history list, whose paged rows come from the Room video DAO's getAll factory.
 * The clear, delete and save calls return Completables from VideoDbCache, and nothing runs until
 * the caller subscribes. Click and exposure reports are forwarded to BiReporter.
 */
package com.pritenor.video.mine.viewmodel

import android.content.Context
import androidx.paging.DataSource
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.VideoDbEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.list.room.BaseRoomListViewModel
import com.pritenor.video.api.VideoDbCache
import com.pritenor.video.report.data.BiReporter
import io.reactivex.Completable
import java.util.ArrayList
import javax.inject.Inject

class WatchHistoryViewModel @Inject constructor(
    val repo: VideoDbCache,
    val reportRepo: BiReporter,
    val context: Context
) : BaseRoomListViewModel<VideoDbEntity>(context) {

    override fun provideDataSourceFactory(): DataSource.Factory<Int, VideoDbEntity> =
        DatabaseManager.db.videoDao().getAll()

    fun clearAll(): Completable = repo.clearVideos()

    fun deleteVideos(videos: List<VideoDbEntity>): Completable = repo.deleteVideos(videos)

    /**
     * Each video's saveTime is set to the current time before it is copied into a list sized to
     * match. This changes the caller's objects themselves, and stamps within one call increase in
     * list order.
     */
    fun saveVideos(videos: List<VideoEntity>): Completable = repo.saveVideos(ArrayList<VideoEntity>(videos.size).apply {
        videos.forEach {
            it.saveTime = System.currentTimeMillis()
            add(it)
        }
    })

    fun reportItem(moduleInfo: String, info: BIReportInfo) {
        // An item already marked reportedClick is skipped, and this method never sets that flag
        // itself.
        if (info.reportedClick) {
            return
        }
        // The single item is wrapped in a new one-element list because reportClickList takes a
        // list.
        ArrayList<BIReportInfo>().apply {
            add(info)
            reportRepo.reportClickList(context, moduleInfo, this)
        }
    }

    fun reportVideos(moduleInfo: String, list: ArrayList<BIReportInfo>) {
        reportRepo.reportExposureIds(context, moduleInfo, list, false)
    }

}
