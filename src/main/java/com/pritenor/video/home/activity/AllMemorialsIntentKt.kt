/*
 * Builds the Intent that opens AllMemorialsActivity from the given context, with no extras added.
 */
package com.pritenor.video.home.activity

import android.content.Context
import android.content.Intent

fun createIntent(context: Context): Intent {
    return Intent(context, AllMemorialsActivity::class.java)
}
