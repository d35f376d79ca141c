/*
 * Backs a paged list of memorial entries read from the memorial DAO, and forwards saves, deletes
 * and clears to the MemorialCache repo as Completables. Exposure and click events for list items
 * go to BiReporter along with the held Context and a module string.
 */
package com.pritenor.video.mine.viewmodel

import android.content.Context
import androidx.paging.DataSource
import com.pritenor.video.api.MemorialCache
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.list.room.BaseRoomListViewModel
import com.pritenor.video.report.data.BiReporter
import io.reactivex.Completable
import javax.inject.Inject

class MemorialListViewModel @Inject constructor(val repo: MemorialCache, val context: Context,
    val reportRepo: BiReporter) : BaseRoomListViewModel<MemorialEntity>(context) {
  fun deleteMemorials(videos: List<MemorialEntity>): Completable {
    return repo.deleteMemorials(
        videos)
  }

  fun reportBatch(moduleInfo: String, list: ArrayList<BIReportInfo>) {
    reportRepo.reportExposureList(context, moduleInfo, list)
  }

  fun saveMemorials(videos: List<MemorialEntity>): Completable {
    // Stamp every entry with the current time before handing it to the repo
    val editList = ArrayList<MemorialEntity>(videos.size)
    for (video in videos) {
      // Entries are changed in place, so the caller's objects also carry the new saveTime, and
      // entries in one call can get slightly different times.
      video.saveTime = System.currentTimeMillis()
      editList.add(video)
    }
    return repo.saveMemorials(editList)
  }

  fun reportClick(moduleInfo: String, info: BIReportInfo) {
    // A click already flagged as reported is dropped, but this method never sets reportedClick
    // itself.
    if (info.reportedClick) {
      return
    }
    // The single event is wrapped in a one-item list because reportClickList takes a list.
    val list = ArrayList<BIReportInfo>()
    list.add(info)
    reportRepo.reportClickList(context, moduleInfo, list)
  }

  /**
   * Pages come from the memorial DAO's getAll query, not from the repo.
   */
  override fun provideDataSourceFactory(): DataSource.Factory<Int, MemorialEntity> {
    return DatabaseManager.db.memorialDao().getAll()
  }

  fun clearMemorials(): Completable {
    return repo.clearMemorials()
  }
}
