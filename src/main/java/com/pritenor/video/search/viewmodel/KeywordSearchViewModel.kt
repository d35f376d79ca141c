/*
 * Pages keyword search results with mode 2, taking the keyword from the base class. Each page
 * passes only through fromHtml, either directly or by way of filterComplexPageData.
 */
package com.pritenor.video.search.viewmodel

import android.content.Context
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.SearchCardDataEntity
import com.pritenor.video.search.repository.SearchRepository

import javax.inject.Inject

import io.reactivex.Observable

class KeywordSearchViewModel @Inject constructor(
        val context: Context,
        val repository: SearchRepository
) : SearchListViewModel(context) {

    /**
     * The paging index is sent one higher, so pageIdx 0 requests page_index 1.
     */
    override fun loadAfter(pageIdx: Int, pageSize: Int): Observable<List<SearchCardDataEntity>>
            = repository.searchCards(getKeyword(), pageIdx + 1, pageSize, 2)
                    .map(ComplexFilterMapper(this))

    override fun loadBefore(pageIdx: Int, pageSize: Int): Observable<List<SearchCardDataEntity>>
            = repository.searchCards(getKeyword(), pageIdx + 1, pageSize, 2)
                    .map(HtmlFormatMapper(this))

    /**
     * The passed message is ignored, and the search_result_empty string is shown in its place.
     */
    override fun showLoading(msg: String) {
        super.showLoading(context.resources.getString(R.string.search_result_empty))
    }
}
