/*
 * Loads pages of search cards for the current keyword from the repository and reports item
 * exposures and clicks through the BI reporter. Both load directions make the same request with
 * the page shifted by one, but map the results differently.
 */
package com.pritenor.video.search.viewmodel

import android.content.Context
import com.pritenor.video.R
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.SearchCardDataEntity
import com.pritenor.video.report.data.BiReporter
import com.pritenor.video.search.repository.SearchRepository
import io.reactivex.Observable
import javax.inject.Inject

class SearchCardDataSource @Inject constructor(
    val context: Context,
    val repo: SearchRepository,
    val reportRepo: BiReporter
) : SearchListViewModel(context) {

    override fun loadAfter(page: Int, size: Int): Observable<List<SearchCardDataEntity>> {
        // The repository gets page + 1, so page 0 here requests page 1.
        return repo.searchCards(getKeyword(), page + 1, size, 3)
            .map(ListComplexFilterMapper(this))
    }

    override fun loadBefore(page: Int, size: Int): Observable<List<SearchCardDataEntity>> {
        // Same request as loadAfter, but results go through ListHtmlFormatMapper rather than
        // ListComplexFilterMapper.
        return repo.searchCards(getKeyword(), page + 1, size, 3)
            .map(ListHtmlFormatMapper(this))
    }

    // The given message is replaced by the search-specific empty text.
    override fun showLoading(msg: String) {
        super.showLoading(
            context.resources.getString(R.string.search_result_empty)
        )
    }

    fun reportModuleList(moduleInfo: String, list: ArrayList<BIReportInfo>) {
        reportRepo.reportExposureList(context, moduleInfo, list)
    }

    fun reportModuleInfo(moduleInfo: String, info: BIReportInfo) {
        // A click is reported only once per item.
        if (info.reportedClick){
            return
        }
        // The single item is wrapped in a list because the reporter's click call takes a list.
        ArrayList<BIReportInfo>().let {
            it.add(info)
            reportRepo.reportClickList(context, moduleInfo, it)
        }
    }
}
