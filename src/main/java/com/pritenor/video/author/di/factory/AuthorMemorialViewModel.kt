/*
 * Pages an author's memorials for a list and reports exposures and clicks on them. loadAfter
 * always fetches the first page, and loadBefore resumes from the PageKey that setViewModel builds
 * from a memorial. setAuthor must run before either load, because both read the lateinit author.
 */
package com.pritenor.video.author.di.factory

import android.content.Context

import com.pritenor.video.R
import com.pritenor.video.author.data.AuthorRepository
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.PageKey
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.list.paging.viewmodel.KeyedPagingViewModel
import com.pritenor.video.report.data.BiReporter

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

class AuthorMemorialViewModel @Inject constructor(private val context: Context,
                                                 val repo: AuthorRepository,
                                                 val reportRepo: BiReporter) :
    KeyedPagingViewModel<PageKey, MemorialEntity>(context) {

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

    override fun loadBefore(key: PageKey, position: Int): Observable<List<MemorialEntity>> {
        // Sends only the key's lastItemId as last_id, with a page size of 10. lastItemCreateTime
        // is not used for memorials.
        return repo.loadAuthorMemorials(author, key.lastItemId, 10)
    }

    override fun setViewModel(data: MemorialEntity): PageKey {
        return PageKey().apply {
            // A null or empty playListId becomes "0", the same cursor that loadAfter sends. For
            // example, a memorial whose playListId is "" yields lastItemId "0".
            lastItemId = if (data.playListId.isNullOrEmpty()) "0" else data.playListId
            lastItemCreateTime = data.createAt
        }
    }

    override fun showLoading(msg: String) {
        // Ignores msg and always shows the author_data_empty string.
        super.showLoading(context.resources.getString(R.string.author_data_empty))
    }

    override fun loadAfter(key: PageKey?, position: Int): Observable<List<MemorialEntity>> {
        // Ignores key and position, and always requests the first 10 memorials.
        return repo.loadAuthorMemorials(author, "0", 10)
    }

    /** 曝光批量上报
     *  @moduleInfo 模块信息
     *  @list 曝光列表
     */
    fun reportBatch(moduleInfo: String, list: ArrayList<BIReportInfo>) {
        reportRepo.reportExposureList(context, moduleInfo, list)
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
