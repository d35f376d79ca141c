/*
 * Broadcast receiver that, for any intent, calls the feed fragment's resumePlayFromActivityResult
 * and ignores the intent's contents.
 */
package com.pritenor.video.video.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ReloadReceiver(private val fragment: VideoFeedPlayFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.resumePlayFromActivityResult()
    }
}
