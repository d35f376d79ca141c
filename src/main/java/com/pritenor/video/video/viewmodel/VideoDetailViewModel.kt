package com.pritenor.video.video.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.crypto.asyncSchedulers
import app.crypto.asyncSingleSchedulers
import com.google.gson.JsonObject
import com.pritenor.player.danmu.DanmuDataSource
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.video.R
import com.pritenor.video.comment.data.VideoRepo
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.entity.VideoDetailFooterEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.event.VideoDetailInitErrorEvent
import com.pritenor.video.common.exception.ContentOfflineException
import com.pritenor.video.common.list.AdapterNotifyListener
import com.pritenor.video.common.list.adapter.AdapterListPresenter
import com.pritenor.video.common.list.adapter.BaseListAdapter
import com.pritenor.video.common.util.EventBusHelper
import com.pritenor.video.report.ReportTracker
import com.pritenor.video.report.ReporterProvider
import com.pritenor.video.report.data.BiReporter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import util.log.Logger
import javax.inject.Inject

/**
 * The video detail page and the feed-play page: the detail of a video with its recommended list
 * (header, author, related videos, footer), and the list of videos played one after another,
 * either a single video followed by its recommendations or the videos of a playlist.
 */
class VideoDetailViewModel @Inject constructor(
    val videoRepo: VideoRepo,
    override var reporter: BiReporter,
    val context: Context
) : AdapterListPresenter<VideoEntity>(context), ReportTracker, ReporterProvider {

    private val videoDetail: MutableLiveData<VideoDetailEntity> = MutableLiveData()
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    // Light status bar for the white playlist page, dark for the single-video page
    private val statusData: MutableLiveData<Boolean> = MutableLiveData()
    private val playlistLoadedData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Rows of the detail list, in order: detail, author, related videos, then a footer.
     */
    private val recommendList = ArrayList<BaseEntity>()

    val loadSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val playlistLiveData: MutableLiveData<MemorialEntity> = MutableLiveData()

    /**
     * Setting another id loads that video's detail and recommendations.
     */
    var videoId: String = ""
        set(value) {
            field = value
            loadVideo(value)
        }

    var biReportInfo: BIReportInfo? = null

    var currentVideo: VideoEntity? = null
    var lastVideo: VideoEntity? = null
    // -1 until a video of the list is played
    var currentPosition = -1

    private var pageNum = 0

    /**
     * Declared after currentVideo, which the data source reads when the player asks for danmu.
     */
    val danmuDataSource: DanmuDataSource = VideoDanmuDataSource3(this)

    /**
     * The list the page shows and plays.
     */
    val listData: ArrayList<VideoEntity>
        get() = items

    val videoList: ArrayList<VideoEntity>
        get() = listData

    /**
     * The adapter the model notifies: the detail list set by setAdapter, or the feed list set by
     * the list fragment.
     */
    val adapter: AdapterNotifyListener
        get() = adapterNotifyListener

    fun setAdapter(adapter: BaseListAdapter<BaseEntity>) {
        setAdapterNotifyListener(adapter)
    }

    fun getVideoDetail(): MutableLiveData<VideoDetailEntity> = videoDetail

    fun getLoadingState(): MutableLiveData<Boolean> = loadingState

    fun getRecommendList(): List<BaseEntity> = recommendList

    fun getStatusData(): MutableLiveData<Boolean> = statusData

    fun getPlaylistLoadedData(): MutableLiveData<Boolean> = playlistLoadedData

    fun getPlaylistData(): MutableLiveData<MemorialEntity> = playlistLiveData

    fun onError(msg: String) {
        loadingState.value = false
        showNetworkAwareError(msg)
    }

    /**
     * The detail and the related videos are fetched together; the detail arrives with its videos
     * set.
     */
    fun loadVideo(videoId: String, playlistId: String? = null) {
        loadingState.value = true
        val detail = videoRepo.getVideoDetailInfo(videoId, playlistId)
            .map { unwrapResponse(it)!! }
        val related = videoRepo.getVideoDetailRelated(videoId)
            .map(RelatedVideoMapper(this))
        Observable.zip(detail, related, VideoDetailCombiner())
            .compose(asyncSchedulers())
            .subscribeBy(
                onNext = { onVideoDetail(it) },
                onError = { onVideoDetailError(it) }
            )
            .addTo(disposables)
    }

    private fun onVideoDetail(entity: VideoDetailEntity) {
        recommendList.clear()
        recommendList.add(entity)
        recommendList.add(entity.author)
        entity.videos?.let { recommendList.addAll(it) }
        // A footer follows only when there is at least one related video.
        if (recommendList.size > 2) {
            recommendList.add(VideoDetailFooterEntity("footer"))
        }
        loadingState.value = false
        videoDetail.value = entity
    }

    private fun onVideoDetailError(e: Throwable) {
        Logger.error(e)
        if (e is ContentOfflineException) {
            loadingState.value = false
            EventBusHelper.post(VideoDetailInitErrorEvent(true, null))
        } else {
            onError(context.getString(R.string.video_load_fail))
            EventBusHelper.post(VideoDetailInitErrorEvent(false, context.getString(R.string.video_load_fail)))
        }
    }

    /**
     * Single-video play: the video first, then its recommendations page by page.
     */
    fun initVideo(videoEntity: VideoEntity) {
        statusData.value = false
        items.clear()
        items.add(videoEntity)
        currentVideo = videoEntity
        pageNum = 0
        adapterNotifyListener.notifyDataSetChanged()
        loadRecommendVideos(videoEntity.videoId)
    }

    private fun loadRecommendVideos(videoId: String) {
        isLoadingMore = true
        videoRepo.getRecomVideoFeedPlayList(videoId, pageNum, pageSize)
            .map(RecommendVideoMapper)
            .compose(asyncSchedulers())
            .doOnNext(SuccessConsumer(this))
            .subscribeBy(
                onNext = {
                    isLoadingMore = false
                    pageNum++
                    items.addAll(it)
                    adapterNotifyListener.notifyDataSetChanged()
                },
                onError = {
                    isLoadingMore = false
                    Logger.error(it)
                }
            )
            .addTo(disposables)
    }

    override fun loadMore() {
        super.loadMore()
        // Playlists come in one piece; only the recommendations of a single video page on.
        if (playlistLiveData.value == null && items.isNotEmpty() && !isLoadingMore) {
            loadRecommendVideos(items[0].videoId)
        }
    }

    /**
     * Playlist play: the videos of the playlist, the first without its top divider.
     */
    fun initPlaylist(memorialEntity: MemorialEntity) {
        statusData.value = true
        playlistLiveData.value = memorialEntity
        videoRepo.getPlayListVideos(memorialEntity.playListId)
            .map(VideoListMapper(this))
            .map(VideoListPlaylistMapper(this))
            .map(HideBottomDividerMapper)
            .compose(asyncSchedulers())
            .doOnNext(SuccessConsumer(this))
            .subscribeBy(
                onNext = {
                    items.clear()
                    items.addAll(it)
                    adapterNotifyListener.notifyDataSetChanged()
                    playlistLoadedData.value = true
                },
                onError = {
                    Logger.error(it)
                    showNetworkAwareError(context.getString(R.string.video_load_fail))
                }
            )
            .addTo(disposables)
    }

    /**
     * Marks the videos of the list as belonging to the playlist.
     */
    fun setPlaylistVideos(playListId: String, list: List<VideoEntity>) {
        list.forEach { it.playListId = playListId }
    }

    /**
     * The like state depends on the account; it is fetched again for the playlist's videos.
     */
    fun refreshLike() {
        val playlist = playlistLiveData.value ?: return
        videoRepo.getPlayListVideos(playlist.playListId)
            .compose(asyncSchedulers())
            .subscribe(LikeStatusUpdater(this), ThrowableLogConsumerTwo)
            .addTo(disposables)
    }

    fun getPlayPosition(): Int = currentPosition

    fun setPlayPosition(position: Int) {
        currentPosition = position
    }

    /**
     * The video played so far becomes the previous one.
     */
    fun updatePlayingVideo(video: VideoEntity) {
        lastVideo = currentVideo
        currentVideo = video
    }

    fun getPreviousVideo(): VideoEntity? = lastVideo

    fun savePlayProgress(videoId: String, progress: Int) {
        videoRepo
            .savePlayPosition(videoId, progress)
            .compose(asyncSingleSchedulers())
            .subscribeBy(
                onError = { Logger.info("videoId: $videoId ---> save position: $progress  error"); Logger.error(it) },
                onSuccess = { Logger.info("videoId: $videoId ---> save position: $progress  $it") }
            )
            .addTo(disposables)
    }

    fun increasePlayCount(videoId: String) {
        videoRepo
            .increaseVideoPlayCount(videoId, playlistLiveData.value?.playListId ?: "")
            .compose(asyncSchedulers())
            .subscribeBy(
                onError = { Logger.info("increase video play count error"); Logger.error(it) },
                onNext = { Logger.info("increase video play count success") }
            )
            .addTo(disposables)
    }

    /**
     * Fills the play urls of a video of the detail page.
     */
    fun getRealVideoUrl(videoInfo: PlayerVideoInfo): Observable<PlayerVideoInfo> {
        return videoRepo.getRealVideoUrl(videoInfo.videoId, null)
            .map(VideoUrlMapper(videoInfo))
            .compose(asyncSchedulers())
    }

    /**
     * Fills the play urls of a video of the feed, with the playlist it is played in.
     */
    fun loadVideoSource(videoInfo: PlayerVideoInfo): Observable<PlayerVideoInfo> {
        return videoRepo.getRealVideoUrl(videoInfo.videoId, playlistLiveData.value?.playListId)
            .map(VideoUrlsMapper(videoInfo))
            .compose(asyncSchedulers())
    }

    fun onArgVideoPlay(video: VideoEntity, type: String) {
        reporter.reportFeed(context, video, type)
            .compose(asyncSchedulers())
            .subscribeBy(onError = { Logger.error(it) }, onNext = { })
            .addTo(disposables)
    }

    fun onVideoPlay(video: VideoEntity, type: String) {
        reporter.reportRelatedScrollPlay(context, video, type)
            .compose(asyncSchedulers())
            .subscribeBy(onError = { Logger.error(it) }, onNext = { })
            .addTo(disposables)
    }

    fun onPlaylistVideoPlay(video: VideoEntity, type: String) {
        reporter.reportPlaylist(context, video, type)
            .compose(asyncSchedulers())
            .subscribeBy(onError = { Logger.error(it) }, onNext = { })
            .addTo(disposables)
    }

    /**
     * The time spent on the page and the number of videos exposed in it.
     */
    fun reportPageDuration(duration: Long, count: Int) {
        val data = JsonObject().apply {
            addProperty("duration", duration)
            addProperty("count", count)
        }
        reporter.reportView(context, "feedplay", data)
    }

    /**
     * The view time of the playing video goes on when the page comes back.
     */
    fun onPageResume() {
        currentVideo?.reportData?.videoStart()
    }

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
}
