/*
 * Sends analytics and recommendation reports through a ReportService, in two styles. The share and
 * analytics post paths build the request, move it onto asyncSchedulers and subscribe at once,
 * logging errors and dropping results. The recommend and ext paths return the Observable
 * unsubscribed, so the caller runs it. Per-video events share flags on BIReportInfo: view, play
 * and click first trigger the step before them when it is not yet flagged, so one view call can
 * send exposure, click, play and view in that order. The private disabled flag stops every sending
 * path before a request is built.
 */
package com.pritenor.video.report.data

import android.content.Context
import android.text.TextUtils
import app.crypto.ApiParams
import app.crypto.asyncSchedulers
import util.log.Logger
import com.google.gson.JsonObject
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.RepoEntity
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.entity.VideoFeedListEntity
import com.pritenor.video.report.ReportHelper
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The interface is implemented by delegating to the constructor's service, while the mutable
 * service property is separate. Reassigning the property redirects the report methods below but
 * not the delegated interface calls.
 */
class BiReporter(service: ReportService) : ReportService by service {
    var service = service

    /**
     * 为true时不上报数据
     */
    private var disabled = false

    /**
     * 分享计数上报
     */
    fun sendShareCount(
        globalId: String,
        sourceType: Int,
        shareChannel: Int
    ) {
        if (disabled) {
            return
        }
        // Fire-and-forget: errors only reach the log and emitted values are ignored, so callers
        // learn nothing of the outcome.
        service.reportShareCount(globalId, sourceType, shareChannel)
            .compose(asyncSchedulers())
            //无论成功与否，都无需特殊处理
            .subscribeBy(onError = {
                Logger.error(it)
            }, onNext = {

            })
    }

    /**
     * exposure：上报展示
     * view：上报观看时长
     * play：上报播放
     * click：上报点击
     */

    /**
     * app启动上报
     */
    fun reportAppStart(context: Context, login: Boolean) {
        val ext = JsonObject()
        ext.addProperty("login", login)
        // Sends module "app", function "start", with ext holding the boolean login flag.
        postBiReport(context, "app", "start", ext)
    }

    /**
     * feed 曝光上报
     */
    fun reportFeedExposure(context: Context, data: VideoFeedListEntity): Observable<RepoEntity> {
        val pageData = data.pageData
        val eid = data.stat.eid
        val traceId = data.stat.traceId

        // Collects the first video id of each page item whose video list is non-empty. For
        // example, items holding [v1, v2], [] and [v3] give "[v1,v3]". An empty pageData leaves
        // the string empty rather than "[]".
        val sb = StringBuilder()
        var first = true
        if (pageData.isNotEmpty()) {
            sb.append("[")
            for (item in pageData) {
                // Each page item must carry a non-null video list, since !! throws otherwise.
                val videos = item.video!!
                if (videos.isNotEmpty()) {
                    if (!first) {
                        sb.append(",")
                    }
                    sb.append(videos[0].videoId)
                    first = false
                }
            }
            sb.append("]")
        }

        return requestRecommend(
            context,
            "feed",
            "exposure",
            eid,
            traceId,
            sb.toString()
        )
    }

    /**
     * A null stat becomes empty eid and trace_id through requestRecommend's null mapping; the
     * single id is wrapped as "[id]".
     */
    fun reportRelatedFeed(context: Context, video: VideoEntity): Observable<RepoEntity> {
        return requestRecommend(
            context,
            "feed",
            "related",
            video.stat?.eid,
            video.stat?.traceId,
            "[${video.videoId}]"
        )
    }

    fun reportFeed(context: Context, video: VideoEntity, type: String): Observable<RepoEntity> {
        return requestRecommend(
            context,
            "feed",
            type,
            video.stat?.eid,
            video.stat?.traceId,
            "[${video.videoId}]"
        )
    }

    /**
     * video埋点 上报
     */
    fun reportExposure(context: Context, moduleInfo: String, info: BIReportInfo) {
        // Exposure goes out at most once per info object, because the flag is set right after
        // sending.
        if (info.reportedExpose) {
            return
        }
        reportBiInfo(context, moduleInfo, "exposure", info)
        info.reportedExpose = true
    }

    fun reportExposureList(context: Context, moduleInfo: String, list: ArrayList<BIReportInfo>) {
        reportExposureIds(context, moduleInfo, list, true)
    }

    fun reportExposureIds(
        context: Context, moduleInfo: String, list: ArrayList<BIReportInfo>,
        is4Videos: Boolean
    ) {
        val sb = StringBuilder()
        var first = true
        if (list.isNotEmpty()) {
            sb.append("[")
            for (item in list) {
                if (!item.reportedExpose) {
                    // is4Videos picks the playlist id, otherwise the video id; empty or null ids
                    // are left out.
                    val id: String? = if (is4Videos) item.biPlaylistId else item.biVideoId
                    if (!TextUtils.isEmpty(id)) {
                        if (!first) {
                            sb.append(",")
                        }
                        sb.append(id)
                        first = false
                    }
                }
                // Every item is flagged, even one skipped for an empty id, so a later call never
                // lists it again.
                item.reportedExpose = true
            }
            sb.append("]")
            // Returns when nothing new was collected. For example, a first item already flagged
            // and two with empty ids give "[]", so no request is sent.
            if ("[]" == sb.toString()) {
                return
            }
            val ext = JsonObject()
            // The same bracketed string goes under playlistIdList or videoIdList, depending on
            // is4Videos.
            ext.addProperty(if (is4Videos) "playlistIdList" else "videoIdList", sb.toString())
            postBiReport(context, moduleInfo, "exposure", ext)

        }
    }

    fun reportClick(context: Context, moduleInfo: String, info: BIReportInfo) {
        // A first click therefore sends exposure and then click.
        if (!info.reportedExpose) {
            reportExposure(context, moduleInfo, info)
        }
        reportBiInfo(context, moduleInfo, "click", info)
        // The flag is set only after reportBiInfo has read it as "repeat", so the first click
        // reports false and later ones true.
        info.reportedClick = true
    }

    fun reportClickList(
        context: Context, moduleInfo: String,
        list: ArrayList<BIReportInfo>
    ) {
        // Reads list[0], so the list must be non-empty. An unexposed first item triggers playlist
        // exposure for the whole list, while click, repeat and the flag use only the first item.
        if (!list[0].reportedExpose) {
            reportExposureList(context, moduleInfo, list)
        }
        reportBiInfo(context, moduleInfo, "click", list[0])
        list[0].reportedClick = true
    }


    fun reportPlay(context: Context, moduleInfo: String, info: BIReportInfo) {
        // A first play sends exposure, click and play as needed.
        if (!info.reportedClick) {
            reportClick(context, moduleInfo, info)
        }
        reportBiInfo(context, moduleInfo, "play", info)
        info.reportedPlay = true
    }

    /**
     * Goes through postExt; the returned Observable must be subscribed by the caller.
     */
    fun reportPlayExt(moduleCode: String, ext: JsonObject): Observable<RepoEntity> {
        return postExt(moduleCode, "play", ext)
    }

    fun reportVideoView(context: Context, moduleInfo: String, info: BIReportInfo) {
        // No flag is set here, so each call sends another view event with the current timing.
        if (!info.reportedPlay) {
            reportPlay(context, moduleInfo, info)
        }
        reportBiInfo(context, moduleInfo, "view", info)
    }

    private fun reportBiInfo(
        context: Context,
        moduleInfo: String,
        functionInfo: String,
        videoInfo: BIReportInfo
    ) {
        val ext = JsonObject()
        // Ids are added only when non-empty, while name is always added.
        if (!TextUtils.isEmpty(videoInfo.biVideoId)) {
            ext.addProperty("videoId", videoInfo.biVideoId)
        }
        if (!TextUtils.isEmpty(videoInfo.biPlaylistId)) {
            ext.addProperty("playlistId", videoInfo.biPlaylistId)
        }
        ext.addProperty("name", videoInfo.biName)
        if ("click" == functionInfo) { //是否第一次点击
            ext.addProperty("repeat", videoInfo.reportedClick)
        }
        if ("view" == functionInfo) {
            // Duration and pause duration are read between the videoEnd and videoReset calls on
            // the info object.
            videoInfo.videoEnd()
            ext.addProperty("duration", videoInfo.viewTime)
            ext.addProperty("pauseDuration", videoInfo.viewPauseTime)
            videoInfo.videoReset()
        }
        postBiReport(context, moduleInfo, functionInfo, ext)
    }

    /**
     * detail上报
     */
    fun reportDetailPage(context: Context, moduleInfo: String, data: JsonObject) {
        postBiReport(context, moduleInfo, "detail_page", data)
    }

    fun reportView(context: Context, moduleInfo: String, data: JsonObject) {
        postBiReport(context, moduleInfo, "view", data)
    }

    /**
     * 数据上报
     */

    private fun postBiReport(
        context: Context,
        moduleInfo: String,
        functionInfo: String,
        ext: JsonObject
    ) {
        if (disabled) return
        // The device id comes from ApiParams.getImei for the given context.
        val imei = ApiParams.getImei(context)
        val jsonObject = JsonObject()
        // Envelope is {version "v1", deviceId, moduleInfo, functionInfo, ext}, posted as a JSON
        // body.
        jsonObject.addProperty("version", "v1")
        jsonObject.addProperty("deviceId", imei)
        jsonObject.addProperty("moduleInfo", moduleInfo)
        jsonObject.addProperty("functionInfo", functionInfo)
        jsonObject.add("ext", ext)
        val body = toBody(jsonObject.toString())
        service.reportBI(body)
            .compose(asyncSchedulers())
            //无论成功与否，都无需特殊处理
            .subscribeBy(onError = {
                Logger.error(it)
            }, onNext = {

            })
    }

    private fun requestRecommend(
        context: Context,
        moduleCode: String,
        functionCode: String,
        eid: String?,
        traceId: String?,
        videoId: String?
    ): Observable<RepoEntity> {
        // The empty Observable completes without emitting, so a caller's onNext never runs.
        if (disabled) return Observable.empty()
        val params = ApiParams

        val imei = params.getImei(context)
        // The shared ReportHelper.sessionId is turned into a string, for example 0 becomes "0".
        val sessionId = ReportHelper.sessionId.toString() + ""
        // Version, platform code and request source are fixed values, and null eid, trace id or
        // video id become empty strings.
        return service.reportRecommend(
            "v1",
            "kvideo",
            "ANDROID",
            imei,
            moduleCode,
            functionCode,
            eid ?: "",
            traceId ?: "",
            videoId ?: "",
            sessionId
        )
    }

    private fun postExt(
        moduleCode: String,
        functionCode: String,
        ext: JsonObject
    ): Observable<RepoEntity> {
        if (disabled) return Observable.empty()
        // The whole ext object is serialized into the ext_param query, for example {"a":1}.
        val eid = ext.toString()
        return service.reportEvent("v1", moduleCode, functionCode, eid)
    }

    /**
     * Wraps a JSON string as an application/json request body for reportBI.
     */
    private fun toBody(content: String): RequestBody = RequestBody.create(MediaType.parse("application/json"), content)

    /**
     * Search reports send empty eid and trace_id and wrap the single id as "[id]".
     */
    fun reportSearch(
        context: Context,
        video: VideoDetailEntity,
        type: String
    ): Observable<RepoEntity> {
        return requestRecommend(
            context,
            "search",
            type,
            "",
            "",
            "[${video.videoId}]"
        )
    }

    /**
     * Playlist reports likewise send empty eid and trace_id.
     */
    fun reportPlaylist(
        context: Context,
        video: VideoEntity,
        type: String
    ): Observable<RepoEntity> {
        return requestRecommend(
            context,
            "playlist",
            type,
            "",
            "",
            "[${video.videoId}]"
        )
    }

    /**
     * Takes eid and trace_id from the video's stat, so a null stat sends empty strings.
     */
    fun reportRelatedScrollPlay(
        context: Context,
        video: VideoEntity,
        type: String
    ): Observable<RepoEntity> {
        return requestRecommend(
            context,
            "related_scroll_play",
            type,
            video.stat?.eid,
            video.stat?.traceId,
            "[${video.videoId}]"
        )
    }

    /**
     * Same as related scroll play but under module "related_detail_page" and for a detail entity.
     */
    fun reportRelatedDetailPage(
        context: Context,
        video: VideoDetailEntity,
        type: String
    ): Observable<RepoEntity> {
        return requestRecommend(
            context,
            "related_detail_page",
            type,
            video.stat?.eid,
            video.stat?.traceId,
            "[${video.videoId}]"
        )
    }

}
