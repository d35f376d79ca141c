package com.pritenor.video.video.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AuthorBarScrollListener(
    private val fragment: VideoDetailRecomFragment,
    private val layoutManager: LinearLayoutManager
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Checked on every scroll event. The author bar is hidden while the first visible item is 0 and shown
        // for any other value.
        if (layoutManager.findFirstVisibleItemPosition() != 0) {
            fragment.binding.rootLayout.visibility = View.VISIBLE
        } else {
            fragment.binding.rootLayout.visibility = View.GONE
        }
    }
}
