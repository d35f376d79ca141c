/*
 * Pages search results with mode 0 and forwards exposure and click reports to BiReporter. Pages
 * loaded through loadAfter go through filterInitialPageData, which inserts title cards and splits
 * multi-entry playlists. Pages loaded through loadBefore only get their titles parsed by fromHtml.
 */
package com.pritenor.video.search.viewmodel

import android.content.Context
import com.pritenor.video.R
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.SearchCardDataEntity
import com.pritenor.video.report.data.BiReporter
import com.pritenor.video.search.repository.SearchRepository

import javax.inject.Inject

import io.reactivex.Observable

class ReportSearchViewModel @Inject constructor(
        val repository: SearchRepository,
        val context: Context,
        val reportRepository: BiReporter
) : SearchListViewModel(context) {

    /**
     * As in loadBefore, page_index is pageIdx + 1, so pageIdx 0 asks for page 1.
     */
    override fun loadAfter(pageIdx: Int, pageSize: Int): Observable<List<SearchCardDataEntity>> {
        return repository.searchCards(getKeyword(), pageIdx + 1, pageSize, 0)
                .map(InitialFilterMapper(this))
    }

    fun reportBatch(moduleInfo: String, list: ArrayList<BIReportInfo>, shouldReport: Boolean) {
        reportRepository.reportExposureIds(context, moduleInfo, list, shouldReport)
    }

    /**
     * A card whose reportedClick is already set is skipped. Any other card is sent on its own as a
     * one-element list, and the flag is only read here.
     */
    fun reportClick(moduleInfo: String, info: BIReportInfo) {
        if (info.reportedClick) {
            return
        }
        val list = ArrayList<BIReportInfo>()
        list.add(info)
        reportRepository.reportClickList(context, moduleInfo, list)
    }

    override fun loadBefore(pageIdx: Int, pageSize: Int): Observable<List<SearchCardDataEntity>>
            = repository.searchCards(getKeyword(), pageIdx + 1, pageSize, 0)
                    .map(ReportHtmlFormatMapper(this))

    /**
     * Shows search_result_empty whatever msg holds.
     */
    override fun showLoading(msg: String) {
        super.showLoading(context.resources.getString(R.string.search_result_empty))
    }
}
