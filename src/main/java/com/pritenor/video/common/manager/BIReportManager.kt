package com.pritenor.video.common.manager

import android.content.Context
import com.pritenor.video.report.data.ReportRepo

class BIReportManager(
    val context: Context,
    val reportRepo: ReportRepo
) {

    companion object {

        private var instance: BIReportManager? = null

        fun getInstance(): BIReportManager {
            // Throws IllegalStateException if init has not run.
            return instance ?: error("BIReportManager not init")
        }

        fun init(context: Context, repo: ReportRepo) {
            // The first init wins. Later calls are ignored.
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
