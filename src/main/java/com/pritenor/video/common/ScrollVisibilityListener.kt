/*
 * Stops playback when a scroll moves the playing item out of full view. onScrolled filters events,
 * and checkPlayerVisibility tests whether the current play position lies among the completely
 * visible items. For vertical lists it also tests whether the item's visible height reaches 280
 * pixels.
 */
package com.pritenor.video.common

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.log.Logger

/**
 * 滑动时,需要检测播放器可见性,如果不可见,则退出播放
 */
class ScrollVisibilityListener(private val outer: PlayListFragmentHelper) : RecyclerView.OnScrollListener() {


    private fun checkPlayerVisibility() {
        // Without a layout manager both ends are -1, so any play position of 0 or more falls
        // outside and playback stops.
        val firstCompletelyVisibleItem = outer.mLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
        val lastCompletelyVisibleItem = outer.mLayoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
        // 需要播放的item不在可视范围,需要暂停
        if (!(outer.viewModel.currentPlayPosition in firstCompletelyVisibleItem..lastCompletelyVisibleItem)) {
            outer.stopPlay()
        } else { // 处于可视范围时再检查item条目的可见高度,如果小于280,那么也要停止播放
            outer.mLayoutManager?.run {
                if (orientation == LinearLayoutManager.VERTICAL) {
                    val view = findViewByPosition(outer.viewModel.currentPlayPosition)
                    view?.run {
                        val rect = Rect()
                        // getLocalVisibleRect gives the on-screen part of the item in its own
                        // coordinates; top 150 and bottom 400 give 250, below 280, so playback
                        // stops.
                        getLocalVisibleRect(rect)
                        Logger.a("viewModel.currentPlayPosition: ${outer.viewModel.currentPlayPosition}  rect.bottom: ${rect.bottom}  rect.top: ${rect.top}")
                        if (280 > (rect.bottom - rect.top)) {
                            outer.stopPlay()
                        }
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val isHorizontal = (outer.mLayoutManager?.orientation ?: LinearLayoutManager.VERTICAL) == LinearLayoutManager.HORIZONTAL
        // Checks run only while userSlide is set, the scroll moves along the list's own axis, and
        // a position of 0 or more is playing; without a layout manager the list counts as
        // vertical.
        if (outer.userSlide && (if (isHorizontal) dx != 0 else dy != 0) && outer.viewModel.currentPlayPosition >= 0) {
            checkPlayerVisibility()
        }
    }

}
