/*
 * Click listener that starts the activity from createIntent, using the context of the given parent
 * group.
 */
package com.pritenor.video.home.adapter

import android.view.View
import android.view.ViewGroup
import com.pritenor.video.home.activity.createIntent

class HomeStartClickListener internal constructor(internal val parent: ViewGroup) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view is ignored; only the parent's context is used.
        parent.context.startActivity(createIntent(parent.context))
    }
}
