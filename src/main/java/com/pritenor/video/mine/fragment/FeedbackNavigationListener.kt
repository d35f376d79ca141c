/*
 * Opens the history screen from MineFragment each time the history callback reports a change.
 */
package com.pritenor.video.mine.fragment

import android.app.Activity
import com.pritenor.video.mine.adapter.HistoryCallback
import com.pritenor.video.mine.activity.HistoryIntent

class FeedbackNavigationListener(private val fragment: MineFragment) : HistoryCallback {
    override fun notifyChanged() {
        fragment.startActivity(HistoryIntent.createIntent(fragment.activity as Activity))
    }
}
