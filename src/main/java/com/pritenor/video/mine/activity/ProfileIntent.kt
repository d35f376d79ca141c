/*
 * Builds an explicit Intent that opens ProfileActivity from the given context.
 */
package com.pritenor.video.mine.activity

import android.content.Context
import android.content.Intent

object ProfileIntent {
    fun createIntent(context: Context): Intent {
        return Intent(context, ProfileActivity::class.java)
    }
}
