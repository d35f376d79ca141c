/*
 * Pages favorite memorials out of the local Room table while fetching them from the server. The
 * first page is requested with an empty id and zero time. Later pages use the last entity's
 * favouriteId and favTime as a cursor. Fetched lists are written to the cache that the DAO's data
 * source pages from. Removals and clears go through the server first. Every subscription is added
 * to disposables, which release() clears.
 */
package com.pritenor.video.mine.viewmodel

import android.content.Context
import androidx.paging.DataSource
import androidx.paging.PagedList
import app.crypto.asyncCompletableSchedulers
import app.crypto.asyncSchedulers
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.FavorMemorialEntity
import com.pritenor.video.common.list.room.ListBoundaryCallback
import com.pritenor.video.common.list.room.RoomPagingViewModel
import com.pritenor.video.home.data.FavoriteApiWrapper
import com.pritenor.video.report.data.BiReporter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class FavorMemorialViewModel @Inject constructor(
        val repo: FavoriteApiWrapper,
        val context: Context,
        val reportRepo: BiReporter
) : RoomPagingViewModel<FavorMemorialEntity>(context) {

    override fun onLoadInitial(page: Int): Observable<List<FavorMemorialEntity>> {
        return repo.fetchFavoriteMemorials(page, "", 0L)
                .map(FavorMemorialListUnwrapper)
    }

    override fun createBoundaryCallback(): PagedList.BoundaryCallback<FavorMemorialEntity> {
        return ListBoundaryCallback(this)
    }

    override fun createDataSourceFactory(): DataSource.Factory<Int, FavorMemorialEntity> {
        return DatabaseManager.db.favorMemorialDao().getAll()
    }

    fun release() {
        disposables.clear()
    }

    fun clearFavorites() {
        // Clears the favorites on the server; the outcome goes to DeleteSuccessConsumer or
        // DeleteErrorConsumer, each of which receives this view model.
        repo.clearMemorialFavorites().compose(asyncSchedulers()).subscribe(DeleteSuccessConsumer(this), DeleteErrorConsumer(this)).addTo(disposables)
    }

    fun deleteAllFavorites() {
        // Clears only the local cache, and both errors and completion are ignored, so a failed
        // clear leaves the cached rows in place with no notice.
        repo.clearLocalMemorials().compose(asyncCompletableSchedulers()).subscribeBy(
                onError = {},
                onComplete = {})
                .addTo(disposables)
    }

    override fun loadPage(lastEntity: FavorMemorialEntity, page: Int): Observable<List<FavorMemorialEntity>> {
        // A null favouriteId on the last entity becomes an empty string, which is the same value
        // the first page sends.
        return repo.fetchFavoriteMemorials(page, lastEntity.favouriteId ?: "", lastEntity.favTime)
                .map(FavorMemorialPageUnwrapper)
    }

    /**
     * The save is nested in the clear's onComplete so that the clear cannot remove the fresh rows.
     * If the clear fails, the new list is not saved at all.
     */
    override fun onRefreshLoaded(dataList: List<FavorMemorialEntity>) {
        // Replace the cached memorials with the given list
        repo.clearLocalMemorials().compose(asyncCompletableSchedulers()).subscribeBy(
                onError = {},
                onComplete = {
                    repo.saveLocalMemorials(dataList).compose(asyncCompletableSchedulers()).subscribeBy(
                            onError = {},
                            onComplete = {}
                    ).addTo(disposables)
                })
                .addTo(disposables)
    }

    /**
     * A fetched page is added to the cache without clearing it first, unlike onRefreshLoaded.
     */
    override fun onPageLoaded(dataList: List<FavorMemorialEntity>) {
        repo.saveLocalMemorials(dataList).compose(asyncCompletableSchedulers()).subscribeBy(
                onError = {},
                onComplete = {}
        ).addTo(disposables)
    }

    fun removeFavorites(playListIds: ArrayList<String>) {
        // On success the consumer deletes the matching rows from the local cache; on failure, or
        // on an unsuccessful response, a toast is shown.
        repo.removeMemorialFavorites(playListIds).compose(asyncSchedulers()).subscribe(FavorRemoveSuccessConsumer(this, playListIds), FavorRemoveErrorConsumer(this)).addTo(disposables)
    }

    fun reportInfo(moduleInfo: String, info: BIReportInfo) {
        // An info already marked reportedClick is not sent again; this method never sets that flag
        // itself.
        if (info.reportedClick) {
            return
        }
        val reportInfo = arrayListOf(info)
        reportRepo.reportClickList(context, moduleInfo, reportInfo)
    }

    fun reportBatch(moduleInfo: String, list: ArrayList<BIReportInfo>) {
        reportRepo.reportExposureList(context, moduleInfo, list)
    }
}
