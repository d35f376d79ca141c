package com.pritenor.video.subscribe.fragment

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The title bar's back button: finishes the host activity. Does nothing once the fragment is
 * detached.
 */
class BackClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
