/*
 * Pages an author's videos for a list and reports exposures and clicks on them. loadAfter fetches
 * from the current time, and loadBefore resumes from the PageKey that setViewModel builds from a
 * video's id and creation time. setAuthor must run before either load, because both read the
 * lateinit author.
 */
package com.pritenor.video.author.di.factory

import android.content.Context

import com.pritenor.video.R
import com.pritenor.video.author.data.AuthorRepository
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.PageKey
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.list.paging.viewmodel.KeyedPagingViewModel
import com.pritenor.video.report.data.BiReporter

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

class AuthorVideoViewModel @Inject constructor(private val context: Context,
                                              val repo: AuthorRepository,
                                              val reportRepo: BiReporter) : KeyedPagingViewModel<PageKey, VideoEntity>(context) {

    /**
     * Reading this before setAuthor is called throws UninitializedPropertyAccessException.
     */
    private lateinit var author: AuthorEntity // 作者详情实体

    fun setAuthor(author: AuthorEntity) {
        this.author = author
    }

    fun createErrorView(): Context {
        return context
    }

    override fun loadBefore(key: PageKey, position: Int): Observable<List<VideoEntity>> {
        // Sends both parts of the cursor: the key's lastItemCreateTime as create_time and its
        // lastItemId as last_id.
        return repo.loadAuthorVideos(author, key.lastItemCreateTime, key.lastItemId)
    }

    override fun setViewModel(data: VideoEntity): PageKey {
        return PageKey().apply {
            // A null or empty videoId becomes "0", the same last_id that loadAfter sends. createAt
            // is copied as is.
            lastItemId = if (data.videoId.isNullOrEmpty()) "0" else data.videoId
            lastItemCreateTime = data.createAt
        }
    }

    override fun showLoading(msg: String) {
        // Ignores msg and always shows the author_data_empty string.
        super.showLoading(context.resources.getString(R.string.author_data_empty))
    }

    override fun loadAfter(key: PageKey?, position: Int): Observable<List<VideoEntity>> {
        // Ignores key and position. It sends the current time in milliseconds as create_time and
        // "0" as last_id.
        return repo.loadAuthorVideos(author, System.currentTimeMillis(), "0")
    }

    /** 曝光批量上报
     *  @moduleInfo 模块信息
     *  @list 曝光列表
     */
    fun reportBatch(moduleInfo: String, list: ArrayList<BIReportInfo>) {
        // Unlike the memorial model, exposures here go through reportExposureIds with a false
        // flag.
        reportRepo.reportExposureIds(context, moduleInfo, list, false)
    }


    /** 点击上报接口
     *  @moduleInfo 模块信息
     *  @info 点击信息
     */
    fun reportInfo(moduleInfo: String, info: BIReportInfo) {
        // Skips info already marked reportedClick. This method does not set that flag itself.
        if (info.reportedClick) {
            return
        }
        reportRepo.reportClickList(context, moduleInfo, arrayListOf(info))
    }
}
