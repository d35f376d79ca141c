package com.pritenor.video.common.widget

import android.view.View

/**
 * It holds no state, so one shared instance serves every view.
 */
internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Consumes the click without doing anything.
    }
}
