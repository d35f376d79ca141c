package com.pritenor.video.mine.activity

import android.content.Context
import android.content.Intent

/**
 * Explicit intent to HistoryActivity, carrying no extras.
 */
fun createHistoryIntent(context: Context): Intent {
    return Intent(context, HistoryActivity::class.java)
}
