package com.pritenor.video.report

import com.pritenor.video.common.data.BIReportInfo

/**
 * The BI reports of a list's view model: each item is reported when shown (played), exposed,
 * watched (the view duration) and clicked.
 */
interface ReportTracker {
    fun reportShow(data: BIReportInfo)

    fun reportExpose(data: BIReportInfo)

    fun reportDuration(data: BIReportInfo)

    fun reportClick(data: BIReportInfo)
}
