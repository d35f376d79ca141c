/*
 * Opens JsBridgeConfigActivity from ConfigFragment; throws if the fragment has no activity.
 */
package com.pritenor.video.config

import android.view.View

internal class OpenJsBridgeConfigClickListener(private val fragment: ConfigFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(JsBridgeConfigActivity.createIntent(fragment.activity!!))
    }
}
