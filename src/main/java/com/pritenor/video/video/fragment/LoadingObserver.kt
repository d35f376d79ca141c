/*
 * Toggles CommentDetailFragment's loading views from a Boolean live value.
 */
package com.pritenor.video.video.fragment

import android.view.View
import androidx.lifecycle.Observer

class LoadingObserver(private val fragment: CommentDetailFragment) : Observer<Boolean> {
    override fun onChanged(show: Boolean) {
        if (show) {
            fragment.binding.container.visibility = View.VISIBLE
            fragment.binding.progress.visibility = View.VISIBLE
        } else {
            fragment.binding.container.visibility = View.GONE
            fragment.binding.progress.visibility = View.GONE
            fragment.binding.rootSpacer.visibility = View.VISIBLE
            fragment.binding.commentItem.root.visibility = View.VISIBLE
        }
    }
}
