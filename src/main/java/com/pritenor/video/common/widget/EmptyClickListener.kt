package com.pritenor.video.common.widget

import android.view.View

/**
 * A single shared click listener whose clicks do nothing.
 */
internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // no op
    }
}
