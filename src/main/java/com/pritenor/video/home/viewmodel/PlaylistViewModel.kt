/*
 * Manages a playlist list in which header rows (banner, hot and section playlists) sit ahead of an
 * "elegant" section of paged playlists. loadHeaderData fetches the header and addHeaderData places
 * it at the front of items. refresh and loadMore fetch pages, and updateData merges each page,
 * using filter to skip playlist ids it has already seen. The elegant rows can be saved to and
 * replayed from a local database, and showError falls back to a header cached in shared
 * preferences. Exposure and click reports are passed to the BI reporter.
 */
package com.pritenor.video.home.viewmodel

import android.content.Context
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import app.crypto.asyncCompletableSchedulers
import app.crypto.asyncSchedulers
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.pritenor.core.manager.SpManager
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.pritenor.video.common.data.entity.PlaylistHeaderEntity
import com.pritenor.video.common.list.adapter.AdapterListPresenter
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.home.data.HomePageServiceImpl
import com.pritenor.video.report.data.BiReporter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class PlaylistViewModel @Inject constructor(
    val context: Context,
    val repo: HomePageServiceImpl,
    val reportRepo: BiReporter
) : AdapterListPresenter<MyPlayListEntity>(context) {
    companion object {
        const val FIRST_PAGE = 1
        /**
         * Sent as the page size with every fetchPlaylistSelection call.
         */
        const val PAGE_SIZE = 10
        const val MAX_CACHE_SIZE = 150
        const val PLAYLIST_HEADER_KEY = "playlist_header"
    }

    private val accountManager by lazy { UserAccountManager.getInstance(context.applicationContext) }

    val spManager by lazy {
        SpManager(
            context
        )
    }

    /**
     * Set either by addHeaderData or from the cached JSON in showCache; LiveData setValue must run
     * on the main thread.
     */
    val headerData by lazy { MutableLiveData<PlaylistHeaderEntity>() }

    /**
     * loadMore increments this before fetching, so the first loadMore after a refresh requests
     * page 2.
     */
    internal var pageIndex = FIRST_PAGE
    var headerDataSize = 0
    /**
     * Playlist ids already merged into items; updateData and showElegantCache use it to drop
     * duplicates across pages.
     */
    internal val filter = HashSet<String>()

    internal fun removeHeaderData() {
        // Walks backwards so that removing an element never shifts an index the loop has yet to
        // visit.
        for (index in items.size - 1 downTo 0) {
            val item = items[index]
            if (item.isForHeaderType()) {
                items.removeAt(index)
            }
        }
    }

    /**
     * The inverse of removeHeaderData: keeps only header rows, so the elegant section can be
     * rebuilt from scratch.
     */
    private fun removeOldElegant() {
        for (index in items.size - 1 downTo 0) {
            if (!items[index].isForHeaderType()) {
                items.removeAt(index)
            }
        }
    }

    /**
     * Rebuilds the elegant section from the database instead of the network, then marks the list
     * as having no more data.
     */
    internal fun showElegantCache() {
        removeOldElegant()
        addElegantTitleData()

        DatabaseManager.db.playlistDao().getAll()
            .compose(asyncSchedulers())
            .subscribeBy(onError = {
            }, onNext = {
                if (it.isNotEmpty()) {
                    // The title row added above stays even when the table is empty.
                    items.addAll(it)
                }
                filter.addAll(items.map { item ->
                    item.playListId
                })

                adapterNotifyListener.notifyDataSetChanged()
                updateLoadingStatus(ListLoadingStatus.LOAD_MORE_NO_MORE_DATA)
            }).also { disposable ->
                disposable.addTo(disposables)
                // The no-argument Handler uses the calling thread's Looper. The subscription is
                // disposed after one second, so only rows the database emits in that window are
                // shown.
                Handler().also {
                    it.postDelayed({ disposable.dispose() }, 1000)
                }
        }
    }

    private fun addElegantTitleData() {
        items.add(MyPlayListEntity().apply {
            cardType = MyPlayListEntity.TYPE_ELEGANT_TITLE
        })
    }

    /**
     * Only TYPE_ELEGANT rows are stored, so title and header rows never reach the database. Insert
     * errors are ignored.
     */
    internal fun cacheElegant() {
        val playListDao = DatabaseManager.db.playlistDao()
        val elegantData: MutableList<MyPlayListEntity> = items.filter {
            it.cardType == MyPlayListEntity.TYPE_ELEGANT
        }.toMutableList()
        playListDao.insertAll(elegantData).compose(asyncCompletableSchedulers())
            .subscribeBy(onError = {

            }) {

            }.addTo(disposables)
    }

    internal fun removeDbCache() {
        DatabaseManager.db.playlistDao().deleteAll()
            .compose(asyncCompletableSchedulers())
            .subscribeBy(onError = {
            }) {
            }.addTo(disposables)
    }

    override fun loadMore() {
        pageIndex++
        repo.fetchPlaylistSelection(pageIndex, PAGE_SIZE, accountManager.getAccountInfo()?.getUserId() ?: "")
            .compose(asyncSchedulers())
            .subscribe(
                LoadMoreConsumer(this),
                LoadMoreErrorConsumer(this)
            )
    }

    override fun refresh() {
        pageIndex = FIRST_PAGE
        // Cleared so that first-page playlists seen before the refresh are not filtered out as
        // duplicates.
        filter.clear()
        repo.fetchPlaylistSelection(pageIndex, PAGE_SIZE, accountManager.getAccountInfo()?.getUserId() ?: "")
            .compose(asyncSchedulers())
            .subscribe(
                PlaylistRefreshConsumer(this),
                PlaylistErrorConsumer(this)
            )
    }

    /**
     * The result goes to PlaylistHeaderConsumer and any failure to RefreshErrorConsumer, both
     * built around this view model.
     */
    fun loadHeaderData() {
        repo.fetchHomepageBanner()
            .compose(asyncSchedulers())
            .subscribe(
                PlaylistHeaderConsumer(
                    this
                ),
                RefreshErrorConsumer(
                    this
                )
            )
    }

    private fun showCache(cache: String) {
        try {
            val headerData = Gson().fromJson<RespWrapperEntity<PlaylistHeaderEntity>>(
                cache,
                object : TypeToken<RespWrapperEntity<PlaylistHeaderEntity>>() {}.type
            )
            this.headerData.value = headerData.data
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
            // Calls super so a corrupt cached header does not re-enter the cache fallback in
            // showError.
            super.showError("")
        }
    }

    /**
     * Any error shows the cached header instead of the message whenever the PLAYLIST_HEADER_KEY
     * preference is non-empty.
     */
    override fun showError(msg: String) {
        // Fall back to the cached header, if there is one
        val headerCache = spManager.getString(PLAYLIST_HEADER_KEY, "")
        if (headerCache.isNotEmpty()) {
            showCache(headerCache)
        } else {
            super.showError(msg)
        }
    }

    /**
     * Each call replaces all non-header rows with the title plus this response's unseen items. For
     * example, with filter {a, b} and data [b, c], only c is added, and filter becomes {a, b, c}.
     */
    internal fun updateData(listEntity: RespWrapperEntity<List<MyPlayListEntity>>) {
        removeOldElegant()
        addElegantTitleData()

        val filteredContent = listEntity.data.filter {
            !filter.contains(it.playListId)
        }
        items.addAll(filteredContent)
        filter.addAll(listEntity.data.map {
            it.playListId
        })
        adapterNotifyListener.notifyDataSetChanged()
    }

    fun updateLoadingStatus(status: ListLoadingStatus) {
        loadingStatus.value = status
    }

    internal fun addHeaderData(
        headerEntity: PlaylistHeaderEntity
    ) {
        // The adapter is notified before the rows below are inserted.
        headerData.value = headerEntity
        adapterNotifyListener.notifyDataSetChanged()

        // Insertion position, counting from the top of items. With a banner, two hot and three
        // section playlists, eight rows go in at positions 0 to 7.
        var index = 0
        if (headerEntity.bannerData.isNotEmpty()) {
            // add banner
            items.add(
                index++,
                MyPlayListEntity().also {
                    it.cardType = MyPlayListEntity.TYPE_BANNER
                })
        }

        // add hot playlist title
        items.add(
            index++,
            MyPlayListEntity().also {
                it.cardType = MyPlayListEntity.TYPE_HOT_TITLE
            })

        // add hot playlist
        for (item in headerEntity.playListHot) {
            // The server entities are mutated in place so the adapter can tell hot cards from
            // section cards.
            item.cardType = MyPlayListEntity.TYPE_HOT
            items.add(index++, item)
        }

        // add list title
        items.add(
            index++,
            MyPlayListEntity().also {
                it.cardType = MyPlayListEntity.TYPE_SECTION_TITLE
            })

        // add list
        for (item in headerEntity.playListColumn) {
            item.cardType = MyPlayListEntity.TYPE_SECTION
            items.add(index++, item)
        }
        headerDataSize = index + 1
    }

    fun biMemorialExposure(moduleInfo: String, list: ArrayList<BIReportInfo>) {
        reportRepo.reportExposureList(context, moduleInfo, list)
    }

    fun biMemorialClick(moduleInfo: String, info: BIReportInfo) {
        // This method never sets reportedClick itself.
        if (info.reportedClick) return
        val mutableList = ArrayList<BIReportInfo>()
        mutableList.add(info)
        reportRepo.reportClickList(context, moduleInfo, mutableList)
    }
}
