package com.pritenor.video.home.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PlaylistScrollListener(
    private val owner: MineFragment2,
    private val manager: GridLayoutManager
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Visibility is updated only when scrolling stops, not during it.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // For example, with 3 header items the button shows once lastIndex reaches 11.
            val lastIndex = manager.findLastVisibleItemPosition()
            // The back-to-top button shows once the list has moved past the header and the first rows
            if (lastIndex >= owner.viewModel.headerDataSize + 8) {
                owner.binding.refreshButton.show()
            } else {
                owner.binding.refreshButton.hide()
            }
        }
    }
}
