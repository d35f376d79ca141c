/*
 * Each click runs the wrapped Callback; the clicked view is not used.
 */
package com.pritenor.video.common.widget

import android.view.View

internal class CancelClickListener(
    private val callback: Callback
) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback.run()
    }
}
