package com.pritenor.video.video.fragment

import android.view.View
import androidx.lifecycle.Observer

class LoadingObserver(private val fragment: CommentDetailFragment) : Observer<Boolean> {
    override fun onChanged(show: Boolean) {
        if (show) {
            fragment.binding.loadingLayout.visibility = View.VISIBLE
            fragment.binding.progressBar.visibility = View.VISIBLE
        } else {
            fragment.binding.loadingLayout.visibility = View.GONE
            fragment.binding.progressBar.visibility = View.GONE
            fragment.binding.bottomEmptyView.visibility = View.VISIBLE
            fragment.binding.inputView.root.visibility = View.VISIBLE
        }
    }
}
