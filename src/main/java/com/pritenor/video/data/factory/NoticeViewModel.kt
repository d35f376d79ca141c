/*
 * Loads notices page by page through NoticeApiProxy, keyed by each notice's gmtCreateTime.
 * loadAfter resets the page counter to 1 and fetches with key 0; loadBefore passes the given key
 * and the next page number, so it relies on loadAfter having run first.
 */
package com.pritenor.video.data.factory

import android.content.Context
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.NoticeEntity
import com.pritenor.video.common.list.paging.viewmodel.KeyedPagingViewModel
import com.pritenor.video.notice.api.NoticeApiProxy
import io.reactivex.Observable
import javax.inject.Inject

class NoticeViewModel @Inject constructor(val repo: NoticeApiProxy, val context: Context) : KeyedPagingViewModel<Long, NoticeEntity>(context) {

    companion object {
        const val MAX_NOTICE_COUNT = 100
    }

    private var pageNum = 0

    override fun loadAfter(key: Long?, pageSize: Int): Observable<List<NoticeEntity>> {
        pageNum = 1
        return repo.fetchNotices(0, pageSize, pageNum)
                .map(InitialListUnwrapper)
    }

    override fun setViewModel(data: NoticeEntity): Long {
        return data.gmtCreateTime
    }

    override fun loadBefore(key: Long, pageSize: Int): Observable<List<NoticeEntity>> {
        // no more pages once the list already holds MAX_NOTICE_COUNT notices
        val currentSize = dataList.value!!.size
        if (currentSize >= MAX_NOTICE_COUNT) {
            return Observable.empty()
        }
        // Once a first load has run, successive calls send pages 2, 3 and onward.
        pageNum++
        return repo.fetchNotices(key, pageSize, pageNum).map(MoreListUnwrapper)
    }

    /**
     * Ignores msg and shows the fixed no-message string.
     */
    override fun showEmpty(msg: String) {
        super.showEmpty(context.resources.getString(R.string.notice_no_message))
    }

}
