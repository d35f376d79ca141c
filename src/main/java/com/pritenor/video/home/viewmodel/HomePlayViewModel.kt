/*
 * Chooses the next recommended video to play after the one now playing. updateOriginalInfo anchors
 * the state on a page video: it resolves the origin video id, resets paging and reloads
 * videoEntityList from the database. getRecomVideo then finds the played video in that list,
 * checks the following entry as a page video, drops the consumed entries and reports exposure. It
 * falls back to a server request when the list is empty or used up. Both the origin id and the
 * list arrive asynchronously, so calls made before they land see the old id or an empty list.
 */
package com.pritenor.video.home.viewmodel

import android.content.Context
import app.crypto.asyncSchedulers
import app.crypto.asyncSingleSchedulers
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.home.data.HomeRepository
import com.pritenor.video.report.data.BiReporter
import com.pritenor.video.comment.data.VideoRepo
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class HomePlayViewModel @Inject constructor(private val videoRepo: VideoRepo, val homeRepo: HomeRepository,
                                            val reportRepo: BiReporter, val context: Context): BaseViewModel(context) {
    internal var listener: InsertRecomVideoListener? = null
    /**
     * Origin video id sent with every recommendation request, and empty until updateOriginalInfo
     * resolves it.
     */
    private var originalVideoId = ""
    internal var originalRoomId = 0
    internal var categoryId = "0"
    /**
     * Makes repeated getRecomVideo calls for the same id no-ops, and updateOriginalInfo clears it
     * so the next call runs.
     */
    private var lastVideoId = ""

    internal var videoEntityList: ArrayList<VideoEntity> = arrayListOf()
    /**
     * One-based request page, advanced by each request and reset to 1 by updateOriginalInfo.
     */
    private var pageIndex = 1
    private var pageSize = 3

    interface InsertRecomVideoListener {
        fun onVideoInserted(videoEntity: VideoEntity)
    }

    private fun getRecomVideoFeedPlayList() {
        disposables += videoRepo.getRecomVideoFeedPlayList(originalVideoId, pageIndex, pageSize)
            .compose(asyncSchedulers())
            .subscribe(RelatedVideoResponseConsumer(this), RelatedVideoErrorConsumer)
        // This advances right after subscribing, not on success, so a failed request still moves
        // paging forward.
        pageIndex += 1
    }

    fun getRecomVideo(videoId: String) {
        if (lastVideoId == videoId) {
            return
        }
        lastVideoId = videoId

        // An empty list, whether not yet loaded or fully consumed, goes straight to the server.
        if (videoEntityList.isEmpty()) {
            getRecomVideoFeedPlayList()
        } else {
            for ((index, v) in videoEntityList.withIndex()) {
                if (v.videoId == videoId) {
                    if (index < videoEntityList.size - 1) {
                        // For example, with list [A, B, C] and videoId B, index is 1, so C is
                        // wrapped and checked, and A and B are removed, leaving [C].
                        val entity = PageVideoEntity.createVideoPageEntity(videoEntityList[index + 1], categoryId)
                        entity.relevanceId = originalRoomId

                        disposables += homeRepo.checkPageVideoExists(entity)
                            .compose(asyncSchedulers())
                            .subscribe(NextVideoConsumer(this, videoEntityList[index + 1]), ErrorLogConsumer)
                        // removes the current video and every entry before it
                        for (i in index downTo 0) {
                            videoEntityList.removeAt(i)
                        }
                        // The `!!` throws if the created entity carries no video list.
                        entity.video!!.run {
                            if (this.size > 0) {
                                repoVideoListExporse(this[0])
                            }
                        }
                    } else {
                        // The played video is the last entry, so the next batch comes from the
                        // server instead.
                        getRecomVideoFeedPlayList()
                    }
                    return
                }
            }

            // The played video is not in the list, so this re-anchors on its page video and
            // restarts recommendations from page 1.
            val single = homeRepo.getPageVideo(videoId)
                .compose(asyncSingleSchedulers())
            disposables += single.subscribeBy(onError = { Timber.e(it) }, onSuccess = { pageVideoEntity ->
                updateOriginalInfo(pageVideoEntity, categoryId)
                getRecomVideoFeedPlayList()
            })
        }
    }

    fun updateOriginalInfo(pageVideoEntity: PageVideoEntity, categoryId: String) {
        this.originalRoomId = pageVideoEntity.relevanceId
        this.categoryId = categoryId
        this.lastVideoId = ""
        this.pageIndex = 1
        // A page video whose id equals its relevanceId is its own origin and uses its first
        // video's id directly. Otherwise the origin's video id is fetched by relevanceId.
        if (pageVideoEntity.id == pageVideoEntity.relevanceId) {
            this.originalVideoId = pageVideoEntity.video?.let { it[0]?.videoId } ?: ""
        } else {
            val single = homeRepo.getVideoIdAt(pageVideoEntity.relevanceId)
                .compose(asyncSingleSchedulers())
            // Until this arrives, originalVideoId keeps its previous value, which any request made
            // in between uses.
            disposables += single.subscribeBy(onSuccess = {
                this.originalVideoId = it
            })
        }

        // The list is cleared now but refilled only when the database load completes, replacing it
        // rather than merging.
        videoEntityList.clear()
        val single = homeRepo.loadVideosFromDb(pageVideoEntity.relevanceId)
            .compose(asyncSingleSchedulers())
        disposables += single.subscribeBy(onSuccess = {
            videoEntityList = it
        })
    }

    /**
     * Reports the video to the related-feed reporter, and results and errors are only logged.
     */
    internal fun repoVideoListExporse(videoEntity: VideoEntity) {
        disposables += reportRepo.reportRelatedFeed(context, videoEntity).compose(asyncSchedulers())
            .subscribeBy(onError = {
                Timber.i("recommendFeed error")
                Timber.e(it)
            }, onNext = {
                Timber.i("recommendFeed success")
            })
    }

    fun setInsertRecomVideoListener(listener: InsertRecomVideoListener) {
        this.listener = listener
    }
}
