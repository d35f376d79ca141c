/*
 * Drives a video detail screen. loadVideo records the id change, raises loadingState, and joins
 * the detail request with the related-videos request, so VideoDetailConsumer or
 * VideoDetailErrorConsumer receives both results in one call. Play-count, play-position and
 * analytics calls are subscribed here and forgotten: their errors are only logged, and each
 * subscription is added to disposables. The overridden error hooks also set errorState, giving
 * observers one flag for both failure kinds.
 */
package com.pritenor.video.video.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.crypto.asyncSchedulers
import app.crypto.asyncSingleSchedulers
import com.google.gson.JsonObject
import com.pritenor.player.danmu.DanmuDataSource
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.video.comment.data.VideoRepo
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.list.adapter.AdapterListPresenter
import com.pritenor.video.report.ReportTracker
import com.pritenor.video.report.ReporterProvider
import com.pritenor.video.report.data.BiReporter
import util.log.Logger
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class VideoPlayViewModel @Inject constructor(
    val repo: VideoRepo,
    val context: Context,
    override var reporter: BiReporter
) : AdapterListPresenter<BaseEntity>(context), ReportTracker, ReporterProvider {

    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val videoDetail: MutableLiveData<VideoDetailEntity> = MutableLiveData()

    /**
     * previousVideoId and currentVideoId shift together. Each loadVideo or updateVideoIds call
     * moves the old current id into previous. For example, loading "a" and then "b" leaves
     * previous as "a" and current as "b". Both start as empty strings.
     */
    var previousVideoId: String = ""
    var currentVideoId: String = ""


    val errorState: MutableLiveData<Boolean> = MutableLiveData()   // 加载出错时置为 true

    /**
     * Created during property initialisation with this instance passed in, after the LiveData
     * fields declared above it already exist.
     */
    val danmuDataSource: DanmuDataSource = VideoDanmuDataSource2(this)

    /**
     * The base behaviour runs first, then errorState becomes true. postValue allows calls from
     * background threads. Nothing in this class sets errorState back to false.
     */
    override fun showNetworkAwareError(s: String) {
        super.showNetworkAwareError(s)
        errorState.postValue(true)
    }

    override fun showContentOffline(msg: String?) {
        super.showContentOffline(msg)
        errorState.postValue(true)
    }

    private fun fetchVideoDetail(videoId: String): Observable<VideoDetailEntity> {
        return repo.getVideoDetailInfo(videoId)
                .map(VideoDetailMapper(this))
    }

    private fun fetchRelatedVideos(videoId: String): Observable<List<VideoEntity>> {
        return repo.getVideoDetailRelated(videoId)
                .map(RelatedVideosMapper(this))
    }

    /**
     * Any result the server returns is ignored. Success and failure are only logged.
     */
    fun increasePlayCount(videoId: String) {
        repo
                .increaseVideoPlayCount(videoId)
                .compose(asyncSchedulers())
                .subscribeBy(
                        onError = { Logger.info("increase video play count error"); Logger.error(it) },
                        onNext = { Logger.info("increase video play count success") }
                )
                .addTo(disposables)
    }

    fun loadVideo(videoId: String) {
        previousVideoId = currentVideoId
        currentVideoId = videoId

        // setValue is used rather than postValue, so loadVideo must run on the main thread, or
        // LiveData throws.
        loadingState.value = true
        val videoDetail = fetchVideoDetail(videoId)
        val relatedVideos = fetchRelatedVideos(videoId)
        // 详情与相关视频合并后一起回调
        videoDetail.zipWith(relatedVideos, VideoDetailCombiner())
                .compose(asyncSchedulers())
                .subscribe(VideoDetailConsumer(this), VideoDetailErrorConsumer(this))
                .addTo(disposables)
    }

    /**
     * 只更新视频ID
     */
    fun updateVideoIds(videoId: String) {
        // Updates only the ids and starts no request, so loadingState and videoDetail stay
        // unchanged.
        previousVideoId = currentVideoId
        currentVideoId = videoId
    }

    /**
     * Unlike the calls that are subscribed here, this stream is returned unsubscribed. The caller
     * must subscribe to it and dispose of it.
     */
    fun getLastPlayPosition(videoId: String): Observable<Int> {
        return repo
                .getLastPlayPosition(videoId)
                .compose(asyncSchedulers())
    }

    /**
     * Uses asyncSingleSchedulers because this call yields a single boolean. A false result is
     * logged as a failure, not treated as an error.
     */
    fun savePlayPosition(videoId: String, position: Int) {
        repo
                .savePlayPosition(videoId, position)
                .compose(asyncSingleSchedulers())
                .subscribeBy(
                        onError = { Logger.info("videoId: $videoId ---> save position: $position  error");Logger.error(it) },
                        onSuccess = {
                            if (it) Logger.info("videoId: $videoId ---> save position: $position  success")
                            else Logger.info("videoId: $videoId ---> save position: $position  fail")
                        }
                )
                .addTo(disposables)
    }

    /**
     * The id is read from videoInfo, and PlayerUrlUpdater is built around that same videoInfo. The
     * caller subscribes.
     */
    fun getRealVideoUrl(videoInfo: PlayerVideoInfo): Observable<PlayerVideoInfo> {
        return repo.getRealVideoUrl(videoInfo.videoId)
                .map(PlayerUrlUpdater(videoInfo))
                .compose(asyncSchedulers())
    }

    fun reportPlay(videoId: String) {
        // The extra payload is a JSON object such as {"videoId":"v1"}, sent with the type "video".
        val extraBi = JsonObject().apply {
            addProperty("videoId", videoId)
        }

        reporter
                .reportPlayExt("video", extraBi)
                .compose(asyncSchedulers())
                .subscribeBy(onError = { Logger.error(it) }, onNext = { })
                .addTo(disposables)
    }

    /**
     * This call and reportRecommendSearch use appContext, while the ReportTracker hooks below pass
     * the constructor context.
     */
    fun reportRecommendDetail(videoEntity: VideoDetailEntity, type: String) {
        reporter.reportRelatedDetailPage(appContext, videoEntity, type)
                .compose(asyncSchedulers())
                .subscribeBy(
                        onError = { Logger.error(it) },
                        onNext = { }
                )
                .addTo(disposables)
    }

    fun reportRecommendSearch(videoEntity: VideoDetailEntity, type: String) {
        reporter.reportSearch(appContext, videoEntity, type)
                .compose(asyncSchedulers())
                .subscribeBy(
                        onError = { Logger.error(it) },
                        onNext = { }
                )
                .addTo(disposables)
    }
    override fun onVisible() {
        super.onVisible()
    }


    /**
     * Each ReportTracker hook tags its event with "detail" and calls reporter directly, without
     * the scheduler or disposal handling used above.
     */
    override fun reportClick(data: BIReportInfo) {
        reporter.reportClick(context, "detail", data)
    }

    override fun reportExpose(data: BIReportInfo) {
        reporter.reportExposure(context, "detail", data)
    }

    override fun reportShow(data: BIReportInfo) {
        reporter.reportPlay(context, "detail", data)
    }

    override fun reportDuration(data: BIReportInfo) {
        reporter.reportVideoView(context, "detail", data)
    }

    override fun onProgress(ms: Long) {
        super.onProgress(ms)
    }

    override fun onProgressWithIndex(ms: Long, index: Int) {
        super.onProgressWithIndex(ms, index)
    }
}
