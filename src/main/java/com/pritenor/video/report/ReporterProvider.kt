/*
 * Supplies the BiReporter that ReportHelper uses for share counts.
 */
package com.pritenor.video.report

import com.pritenor.video.report.data.BiReporter

/**
 * Api提供者
 */
interface ReporterProvider {
    var reporter: BiReporter
}
