/*
 * Loads a playlist's memorial detail or a single video's detail through VideoRepo and publishes
 * the result in LiveData. When a request fails, it publishes a placeholder entity instead, which
 * carries only the requested id, an empty author and a zero play count. Each subscription is added
 * to the inherited disposables. The memorial result is also kept as MemorialInfo.
 * buildReportEntity turns the current memorial entity into share info, so showNetErrorTip must
 * have delivered a value first.
 */
package com.pritenor.video.push

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.crypto.asyncSchedulers
import com.pritenor.video.comment.data.VideoRepo
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.MemorialInfo
import com.pritenor.video.common.share.ShareHelper
import com.pritenor.video.report.ReporterProvider
import com.pritenor.video.report.data.BiReporter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class PushDetailViewModel @Inject constructor(private val repo: VideoRepo,
                                               context: Context,
                                               reportRepo: BiReporter) : BaseViewModel(context), ReporterProvider {
    fun showNetErrorTip(playListId: String) {
        val observable = repo.getPlaylistDetail(playListId)
                .map {
                    if (it.isContentOffline()) {
                        // Offline content goes through unwrapResponse before data is taken;
                        // anything thrown inside this map reaches the error lambda below.
                        unwrapResponse(it)
                    }
                    it.data
                }
                .compose(asyncSchedulers())
        // The first positional lambda of subscribeBy is onError, so a failed request publishes the
        // placeholder; memorialInfo is built from a second, separate placeholder instance.
        observable.subscribeBy({
            memorialEntityLiveData.value = createMemorialPlaceholder(playListId)
            memorialInfo = MemorialInfo.mapFrom(createMemorialPlaceholder(playListId))
        }, onNext = {
            if (it != null) {
                memorialEntityLiveData.value = it
                memorialInfo = MemorialInfo.mapFrom(it)
            }
        }).addTo(disposables)
    }

    private fun createMemorialPlaceholder(playListId: String): MemorialEntity {
        return MemorialEntity().apply {
            this.playListId = playListId
            this.author = AuthorEntity()
            this.playCount = "0"
        }
    }


    fun loadVideoDetail(videoId: String) {
        val observable = repo.getVideoDetailInfo(videoId)
                .map {
                    // RxJava 2 rejects a null returned from map, so a response without data also
                    // ends in the error lambda and yields the placeholder.
                    it.data
                }
                .compose(asyncSchedulers())
        observable.subscribeBy({
            videoLiveData.value = createVideoPlaceholder(videoId)
        }, onNext = {
            if (it != null) {
                // The response is converted with VideoEntity.CREATOR.mapFrom rather than published
                // as received.
                videoLiveData.value = VideoEntity.CREATOR.mapFrom(it)
            } else {
                videoLiveData.value = createVideoPlaceholder(videoId)
            }
        }).addTo(disposables)
    }

    private fun createVideoPlaceholder(videoId: String): VideoEntity {
        return VideoEntity().apply {
            this.videoId = videoId
            this.author = AuthorEntity()
            this.playCount = 0
        }
    }

    /**
     * Written directly through value, which LiveData only allows on the main thread.
     */
    var memorialEntityLiveData = MutableLiveData<MemorialEntity>()
    var videoLiveData = MutableLiveData<VideoEntity>()
    var memorialInfo: MemorialInfo? = null
    /**
     * Exposes the injected BiReporter to satisfy ReporterProvider.
     */
    override var reporter: BiReporter = reportRepo

    fun buildReportEntity(): app.social.share.NewShareInfo {
        // The !! throws if no memorial entity, real or placeholder, has been published yet.
        return ShareHelper.createMemorialShareInfo(memorialEntityLiveData.value!!)
    }
}
