/*
 * A paging view model for a video feed split by category: it loads feed pages from HomeRepository
 * by category id, page size and page number, and sends each result through a page mapper that is
 * given this view model. Reports of show, exposure, click, viewing time and batches go through a
 * BiReporter that can be replaced. Exposure and click reports also fetch the stored page video and
 * write the report info back onto its first video. Switching category updates the id and the data
 * source factory, then counts the new category's videos for a cleaner of the old one. Every Rx
 * subscription except the refresh one is added to the inherited disposables.
 */
package com.pritenor.video.home.viewmodel

import android.content.Context
import androidx.paging.DataSource
import androidx.paging.PagedList
import app.crypto.completableTransformer
import app.crypto.observableTransformer
import app.crypto.singleTransformer
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.entity.VideoFeedListEntity
import com.pritenor.video.common.list.paging.category.CategoryDataSourceFactory
import com.pritenor.video.common.list.room.ListBoundaryCallback
import com.pritenor.video.common.list.room.RoomPagingViewModel
import com.pritenor.video.home.data.HomeRepository
import com.pritenor.video.report.ReportTracker
import com.pritenor.video.report.ReporterProvider
import com.pritenor.video.report.data.BiReporter
import util.log.Logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class HomeFeedViewModel @Inject constructor(val repo: HomeRepository,
                                             private var reportRepo: BiReporter,
                                             val context: Context)
    : RoomPagingViewModel<PageVideoEntity>(context), ReportTracker, ReporterProvider {

    /**
     * Starts at "0" and changes only through switchCategory. Loads, the data source factory and
     * clearOldCategoryData all read it.
     */
    var categoryId: String = "0"
        private set

    /**
     * The feed page the next load starts from; every load starts again from the first page.
     */
    var initPageNumber = 1

    /**
     * How many normal cards of a category stay cached when its old data is trimmed: one page.
     */
    fun oldDataThreshold(): Int = pageSize

    /**
     * Backed by reportRepo, so assigning a new reporter replaces the injected one for every later
     * report call.
     */
    override var reporter: BiReporter
        get() = reportRepo
        set(value) {
            reportRepo = value
        }

    override fun onPageLoaded(dataList: List<PageVideoEntity>) {
        repo.insertPageVideos(dataList)
    }

    override fun reportShow(data: BIReportInfo) {
        reporter.reportPlay(context, "feed", data)
    }

    override fun onRefreshLoaded(dataList: List<PageVideoEntity>) {
        // The refreshed list goes to ItemDeleteOnSubscribe along with this view model. This
        // subscription is not added to disposables.
        Observable.create(ItemDeleteOnSubscribe(this, dataList))
                .compose(observableTransformer())
                .subscribe(PrintingObserver())
    }

    override fun reportExpose(data: BIReportInfo) {
        if (data.reportedExpose) {
            // 已经曝光的，忽略
            return
        }
        reporter.reportExposure(context, "feed", data)
        // 将上报过的数据刷到数据库中
        val disposable = repo.getPageVideo(data.biVideoId.orEmpty())
                .compose(singleTransformer())
                .subscribeBy({ Logger.error(it) }) { pageVideoEntity ->
                    if (pageVideoEntity?.video != null && pageVideoEntity.video!!.size > 0 && pageVideoEntity.video!![0] != null) {
                        // The stored card is updated only when its first video has the reported
                        // id. Other videos in the card are never checked, so a match further down
                        // the list writes nothing.
                        if (pageVideoEntity.video!![0]!!.videoId == data.biVideoId) {
                            pageVideoEntity.video!![0]!!.biInfo = data
                            repo.insertPageVideo(pageVideoEntity)
                        }
                    }
                }
        // Holding the lookup in disposables ties it to the view model's lifetime.
        disposables.add(disposable)
    }

    override fun reportDuration(data: BIReportInfo) {
        reporter.reportVideoView(context, "feed", data)
    }

    override fun reportClick(data: BIReportInfo) {
        if (data.reportedClick) {  // 已经上报点击的忽略
            return
        }
        reporter.reportClick(context, "feed", data)
        // Works the same way as reportExpose. The click is sent first, so it is reported even when
        // this lookup fails, and the failure is only logged.
        val disposable = repo.getPageVideo(data.biVideoId.orEmpty())
                .compose(singleTransformer())
                .subscribeBy({ Logger.error(it) }, { pageVideoEntity ->
                    if (pageVideoEntity?.video != null && pageVideoEntity.video!!.size > 0 && pageVideoEntity.video!![0] != null) {
                        if (pageVideoEntity.video!![0]!!.videoId == data.biVideoId) {
                            pageVideoEntity.video!![0]!!.biInfo = data
                            repo.insertPageVideo(pageVideoEntity)
                        }
                    }
                })
        disposables.add(disposable)
    }

    override fun onLoadInitial(page: Int): Observable<List<PageVideoEntity>> {
        val pageSize = pageSize
        // Both load paths reset this to 1. The page actually requested is the page argument.
        initPageNumber = 1
        // The first page is mapped with FeedListPageMapper, while later pages in loadPage use
        // FeedListPageMapperAlt.
        return repo.loadVideoFeed(categoryId, pageSize, page)
                .map(FeedListPageMapper(this))
    }

    override fun loadPage(lastEntity: PageVideoEntity, page: Int): Observable<List<PageVideoEntity>> {
        val pageSize = pageSize
        initPageNumber = 1
        return repo.loadVideoFeed(categoryId, pageSize, page)
                .map(FeedListPageMapperAlt(this))
    }

    /**
     * 上报某个结果
     *
     * @param videoEntity 上报的视频
     * @param type 结果的类型
     */
    fun recommendFromVideo(videoEntity: VideoEntity, type: String) {
        // Uses appContext from the base class instead of the injected context. Emitted items are
        // ignored, and only errors are logged.
        val d = reporter.reportFeed(appContext, videoEntity, type)
                .compose(observableTransformer())
                .subscribeBy(onError = { Logger.error(it) }, onNext = {})
        disposables.add(d)
    }

    /**
     * 上报某批结果
     *
     * @param moduleInfo 结果的类型
     * @param list 结果的列表
     */
    fun reportModuleBatch(moduleInfo: String, list: ArrayList<BIReportInfo>) {
        // Behaves the same as reportModuleList: the module string is passed as the report's second
        // argument.
        reporter.reportExposureList(context, moduleInfo, list)
    }

    fun reportModuleList(moduleInfo: String, list: ArrayList<BIReportInfo>) {
        reporter.reportExposureList(context, moduleInfo, list)
    }

    fun switchCategory(newId: String): Single<Boolean> {
        // The old id is saved before it is overwritten so that OldCategoryCleaner can act on it.
        // categoryId changes at call time, even if the returned Single is never subscribed.
        val oldCategory = categoryId
        categoryId = newId
        (dataSourceFactory as? CategoryDataSourceFactory)?.updateCategoryId(newId)
        return repo.countCategoryVideos(newId)
                .compose(singleTransformer())
                .map(OldCategoryCleaner(this, oldCategory))
    }

    internal fun recommendFromFeedList(entity: VideoFeedListEntity) {
        // A feed with no page data sends no exposure report.
        if (entity.pageData.isEmpty()) {
            return
        }
        val d = reporter.reportFeedExposure(context, entity)
                .compose(observableTransformer())
                .subscribeBy(onError = { Logger.debug("recommendFeed error"); Logger.error(it) },
                        onNext = { Logger.debug("recommendFeed success") })
        disposables.add(d)
    }

    // 首个视频是小视频的普通卡片（"0"）改为小视频卡片（"4"）
    internal fun markSmallVideoCards(entity: VideoFeedListEntity) {
        if (entity.pageData.isNotEmpty()) {
            for (pageVideoEntity in entity.pageData) {
                // For example, a "0" card whose first video is a small video becomes "4". A "0"
                // card with a null or empty video list stays "0", and cards of other types are
                // left alone.
                if (pageVideoEntity.cardType == "0") {
                    if (!pageVideoEntity.video.isNullOrEmpty()) {
                        if (pageVideoEntity.video!![0].isSmallVideo) {
                            pageVideoEntity.cardType = "4"
                        }
                    }
                }
            }
        }
    }

    override fun createBoundaryCallback(): PagedList.BoundaryCallback<PageVideoEntity> {
        return ListBoundaryCallback(this)
    }

    override fun createDataSourceFactory(): DataSource.Factory<Int, PageVideoEntity> {
        // The factory takes the category id current when it is created. Later switches reach it
        // through updateCategoryId.
        return CategoryDataSourceFactory(categoryId)
    }

    fun clearOldCategoryData() {
        // Uses the current category and keeps one page's worth of cards, as set by
        // oldDataThreshold. Both success and error are ignored.
        val d = repo.deleteCategoryVideos(categoryId, oldDataThreshold())
                .compose(completableTransformer())
                .subscribeBy({}) {}
        disposables.add(d)
    }

    /**
     * 提交负反馈理由
     *
     * @param videoId 视频Id
     * @param selectTagKeys 选中的键值列表
     *
     * @return Observable<Boolean>
     */
    fun submitFeedback(index: Int, videoId: String, selectTagKeys: List<String>): Observable<Boolean> {
        // DeletePageVideoConsumer gets the card index and runs on each result before the shared
        // transformer. The result and error consumers run after it, and SuccessFilter then maps
        // the result to the returned Boolean.
        return repo.submitVideoFeedback(videoId, selectTagKeys)
                .doOnNext(DeletePageVideoConsumer(this, index))
                .compose(observableTransformer())
                .doOnNext(FeedbackResultConsumer(this))
                .doOnError(FeedbackErrorConsumer(this))
                .map(SuccessFilter)
    }

}
