/*
 * Builds an explicit Intent that opens AccountManageActivity from the given context.
 */
package com.pritenor.video.mine.activity

import android.content.Context
import android.content.Intent

object AccountManageIntent {
    fun createIntent(context: Context): Intent {
        return Intent(context, AccountManageActivity::class.java)
    }
}
