package com.pritenor.video.mine.activity

import android.content.Context
import android.content.Intent

/**
 * Builds an explicit intent only; the caller starts it.
 */
fun createAccountManageIntent(context: Context): Intent {
    return Intent(context, AccountManageActivity::class.java)
}
