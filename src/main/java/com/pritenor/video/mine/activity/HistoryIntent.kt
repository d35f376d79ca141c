/*
 * Builds an explicit Intent that opens HistoryActivity from the given context.
 */
package com.pritenor.video.mine.activity

import android.content.Context
import android.content.Intent

object HistoryIntent {
    fun createIntent(context: Context): Intent {
        return Intent(context, HistoryActivity::class.java)
    }
}
