/*
 * Runs the given Callback on every click, ignoring the clicked view.
 */
package com.pritenor.video.common.widget

import android.view.View

internal class ActionClickListener(
    private val callback: Callback
) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback.run()
    }
}
