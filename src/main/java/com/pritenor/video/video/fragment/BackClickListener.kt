/*
 * Finishes the host activity on click, and does nothing if the fragment has no activity.
 */
package com.pritenor.video.video.fragment

import android.view.View

class BackClickListener(private val fragment: PlaylistDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
