/*
 * Backs the home screen with remote feed calls and locally stored page videos. Remote loads go
 * through currentService and are reshaped by mapper objects, while database work goes through the
 * DatabaseManager page-video DAO. Read and delete methods return Rx types for the caller to
 * subscribe, whereas the insert methods subscribe themselves and only log the outcome.
 */
package com.pritenor.video.home.data

import app.crypto.completableTransformer
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.entity.HomeCategoryEntity
import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.entity.VideoFeedListEntity
import com.pritenor.video.common.data.request.FeedbackRequest
import util.log.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject

/**
 * HomeService methods not overridden here forward to the remoteService given at construction, so
 * reassigning currentService redirects only loadVideoFeed, loadCategoryList and
 * submitVideoFeedback.
 */
class HomeRepository(
        private val remoteService: HomeService
) : HomeService by remoteService {

    /**
     * 当前使用的Service
     */
    var currentService: HomeService = remoteService

    /**
     * 获取视频集合.
     */
    fun loadVideoFeed(categoryId: String, bootStatus: Int, pageSize: Int): Observable<VideoFeedListEntity> =
            currentService.fetchVideoFeed(categoryId, bootStatus, pageSize).map(VideoFeedMapper(categoryId))

    /**
     * Reads from the database only, keyed by an Int id, unlike the String category ids the other
     * methods take.
     */
    fun loadVideosFromDb(categoryId: Int): Single<java.util.ArrayList<VideoEntity>> =
            DatabaseManager.db.pageVideoDao()
                    .getByRelevanceId(categoryId).map(FirstVideoMapper)

    fun loadCategoryList(): Observable<List<HomeCategoryEntity>> =
            currentService.fetchCategories().map(HomeCategoryMapper)

    /**
     * The response wrapper is returned unmapped, so the caller unwraps it.
     */
    fun submitVideoFeedback(videoId: String, selectTagKeys: List<String>): Observable<RespWrapperEntity<JSONObject>> {
        val request = FeedbackRequest(videoId,selectTagKeys)
        return currentService.submitFeedback(request)
    }

    fun savePageVideosForCategory(list: @JvmSuppressWildcards List<PageVideoEntity>, categoryId: String) {
        // runInTransaction runs the task on the calling thread, blocking it until done, and keeps
        // none of the task's writes if it throws.
        DatabaseManager.db.runInTransaction(ReplaceLocalDataTask(categoryId,list))
    }

    /**
     * These DAO results are returned without subscribing, so the caller must subscribe to them.
     */
    fun deletePageVideo(playlistId: Int) : Completable =
            DatabaseManager.db.pageVideoDao().deleteById(playlistId)

    fun deleteCategoryVideos(categoryId: String, n: Int) : Completable =
            DatabaseManager.db.pageVideoDao().trimByCategory(categoryId, n)

    fun countCategoryVideos(categoryId: String) : Single<Int> =
            DatabaseManager.db.pageVideoDao().countByCategory(categoryId)

    /**
     * 写入视频
     */
    fun insertPageVideo(pageVideoEntity: PageVideoEntity) {
        // An entity with an empty videoId is dropped silently: nothing is written and nothing is
        // logged.
        if (pageVideoEntity.videoId.isNotEmpty()) {
            // Subscribed here with the Disposable discarded, so callers cannot wait on the write,
            // and errors are only logged.
            DatabaseManager.db.pageVideoDao().insert(pageVideoEntity)
                    .compose(completableTransformer())
                    .subscribeBy(
                            onError = {
                                Logger.log("insert single video error")
                            }
                    )
        }
    }

    fun insertPageVideos(list: List<PageVideoEntity>) {
        // There is no empty-videoId filter here, unlike in insertPageVideo.
        DatabaseManager.db.pageVideoDao().insertAll(list)
                .compose(completableTransformer())
                .subscribeBy(
                        onError = {
                            Logger.log("insert page video error")
                        },
                        onComplete = {
                            Logger.log("insert page video success")
                        }
                )
    }

    /**
     * 读取视频
     */
    fun getPageVideo(videoId: String) : Single<PageVideoEntity> {
        return DatabaseManager.db.pageVideoDao().getByVideoId(videoId)
    }

    /**
     * 读取视频id
     */
    fun getVideoIdAt(id: Int) : Single<String> {
        return DatabaseManager.db.pageVideoDao().getVideoIdById(id)
    }

    /**
     * 查询数据库中视频是否已存在
     * true 已存在 false 不存在
     */
    fun checkPageVideoExists(pageVideoEntity: PageVideoEntity) : Observable<Boolean> {
        // Observable.create runs PageVideoInserter on each subscription, so every subscriber
        // triggers its own check.
        return Observable.create(PageVideoInserter(pageVideoEntity))
    }
}
