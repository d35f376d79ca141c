/*
 * Once scrolling settles, shows the fragment's refresh button if the last visible item is at
 * position 8 or beyond, and hides it otherwise. Mid-scroll states and layout managers other than
 * LinearLayoutManager leave the button as it is.
 */
package com.pritenor.video.home.fragment

import android.widget.AbsListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FeedScrollListener(private val fragment: HomeFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val visiblePosition = layoutManager.findLastVisibleItemPosition()
                // A last visible position of 7 hides the button; 8 shows it.
                if (visiblePosition >= 8) {
                    fragment.binding.refreshButton.show()
                } else {
                    fragment.binding.refreshButton.hide()
                }
            }
        }
    }
}
