/*
 * Pages memorial playlists keyed by each item's playListId. Both load directions fetch through
 * RecommendMemorialServiceImpl using the current categoryId and sortType, and map responses with
 * RecommendMemorialMapper or PlayListMemorialMapper. Because both fields are read at every
 * request, they must be set before loading. Exposure and click reports go to BiReporter under
 * "playlist_all".
 */
package com.pritenor.video.home.viewmodel

import android.content.Context
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.list.paging.viewmodel.KeyedPagingViewModel
import com.pritenor.video.home.data.RecommendMemorialServiceImpl
import com.pritenor.video.report.data.BiReporter
import io.reactivex.Observable
import javax.inject.Inject

class MemorialPagingViewModel @Inject constructor(
    val homeRepo: RecommendMemorialServiceImpl,
    val context: Context,
    val reportRepo: BiReporter
) : KeyedPagingViewModel<String, MemorialEntity>(context) {

    /**
     * 记录集音id
     */
    override fun setViewModel(data: MemorialEntity): String = data.playListId


    /**
     * Category filter passed on each fetch.
     */
    var categoryId = ""

    /**
     * Sort order passed as sortedBy on each fetch.
     */
    var sortType = 0

    override fun loadBefore(key: String, count: Int): Observable<List<MemorialEntity>> {
        return homeRepo.fetchMemorialPlaylists(categoryId, key, count, sortedBy = sortType)
            .map(RecommendMemorialMapper)
    }

    /**
     * key is not used; the request always passes "0" as its position argument.
     */
    override fun loadAfter(key: String?, count: Int): Observable<List<MemorialEntity>> {
        return homeRepo.fetchMemorialPlaylists(categoryId, "0", count, sortedBy = sortType)
            .map(PlayListMemorialMapper)
    }

    fun reportInfoList(list: ArrayList<BIReportInfo>) {
        reportRepo.reportExposureList(context, "playlist_all", list)
    }


    /**
     * 点击歌单上报
     */
    fun reportPlaylistClick(info: BIReportInfo) {
        // Skips the report when reportedClick is already true; this method does not set that flag
        // itself.
        if (info.reportedClick) return

        val list = arrayListOf<BIReportInfo>()
        list.add(info)
        reportRepo.reportClickList(context, "playlist_all", list)
    }
}
