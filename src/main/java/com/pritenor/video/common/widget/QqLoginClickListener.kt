package com.pritenor.video.common.widget

import android.view.View
import com.pritenor.video.common.data.event.AuthEvent
import com.pritenor.video.common.util.EventBusHelper

/**
 * Singleton click handler that posts an AuthEvent tagged "qq" on the event bus to start login.
 */
object QqLoginClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        EventBusHelper.post(AuthEvent("qq"))
    }

}
