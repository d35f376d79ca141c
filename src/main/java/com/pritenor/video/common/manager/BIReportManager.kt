/*
 * Holds one process-wide BIReportManager that pairs a Context with a BiReporter. init must run
 * before getInstance, which otherwise throws IllegalStateException; later init calls keep the
 * first instance.
 */
package com.pritenor.video.common.manager

import android.content.Context
import com.pritenor.video.report.data.BiReporter

class BIReportManager(
    val context: Context,
    val reportRepo: BiReporter
) {

    companion object {

        private var instance: BIReportManager? = null

        fun getInstance(): BIReportManager {
            return instance ?: error("BIReportManager not init")
        }

        fun init(context: Context, repo: BiReporter) {
            // The outer check skips locking once the instance is set, and the inner check stops
            // two threads that both passed it from each creating an instance.
            if (instance == null) {
                synchronized(BIReportManager::class.java) {
                    if (instance == null) {
                        instance = BIReportManager(context, repo)
                    }
                }
            }
        }

    }
}
