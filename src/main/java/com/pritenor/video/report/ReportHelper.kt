/*
 * Holds the shared report session id and routes share counts to a provider's reporter.
 */
package com.pritenor.video.report

/**
 * 单例，上报辅助类
 */

object ReportHelper {
    /**
     * Sent by BiReporter as the session_id of every recommend report, for example 0 as "0".
     */
    var sessionId: Long = 0

    val TAG_ID_HASH = "ANALYTICS_TAG_ID".hashCode()

    /**
     * 分享计数上报
     */
    fun reportShareCount(share: ReporterProvider, id: String, sourceType: Int, shareChannel: Int) {
        share.reporter.sendShareCount(id, sourceType, shareChannel)
    }

}
