package com.pritenor.video.home.fragment

import android.view.View

class BackToTopClickListener(private val owner: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.binding.backToTop.hide()
        // Jumps to the top without animation, then starts a refresh.
        owner.binding.refreshRecyclerView.recyclerView.scrollToPosition(0)
        owner.binding.refreshRecyclerView.refresh()
    }
}
