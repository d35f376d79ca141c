package com.pritenor.video.common.widget

import android.view.View
import com.pritenor.video.common.data.event.AuthEvent
import com.pritenor.video.common.util.EventBusHelper

/**
 * Singleton click handler that posts an AuthEvent tagged "xiaomi" on the event bus to start login.
 */
object XiaomiLoginClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        EventBusHelper.post(AuthEvent("xiaomi"))
    }

}
