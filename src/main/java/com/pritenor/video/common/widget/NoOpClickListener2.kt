package com.pritenor.video.common.widget

import android.view.View

/**
 * Set on the name text while a reply span's click is being handled, so those taps do nothing.
 */
internal object NoOpClickListener2 : View.OnClickListener {
    override fun onClick(v: View?) {
        // no op
    }
}
