package com.pritenor.video.mine.activity

import android.content.Context
import android.content.Intent

/**
 * Explicit intent to ProfileActivity, carrying no extras.
 */
fun createProfileIntent(context: Context): Intent {
    return Intent(context, ProfileActivity::class.java)
}
