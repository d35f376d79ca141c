/*
 * On click, hides the back-to-top button, jumps the list to its first row, and then starts a
 * refresh of the layout.
 */
package com.pritenor.video.home.fragment

import android.view.View

class BackToTopClickListener(private val owner: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.binding.refreshButton.hide()
        owner.binding.refreshLayout.recyclerView.scrollToPosition(0)
        owner.binding.refreshLayout.autoRefresh()
    }
}
