/*
 * Chooses which feed item to play as the list scrolls. A pending target position is played once
 * scrolling goes idle, and then it is cleared along with the landscape position. Without a target,
 * in feed mode after the first auto-play, each scroll picks the item to play: first a saved
 * landscape position, then an item near the list end, then the first visible item.
 */
package com.pritenor.video.video.fragment

import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.video.viewmodel.VideoDetailViewModel
import util.log.Logger

class VideoFeedScrollListener(private val fragment: VideoFeedPlayFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
        super.onScrollStateChanged(recyclerView, state)
        Logger.c("recyclerView onScrollStateChanged: $state targetScrollPosition: ${fragment.targetScrollPosition}")
        // Skips while the list is still moving, when there is no target, or when the target is
        // already playing and no landscape position is pending.
        if (state != RecyclerView.SCROLL_STATE_IDLE
            || fragment.targetScrollPosition == -1
            || fragment.viewModel.currentPosition == fragment.targetScrollPosition && fragment.mLandscapePlayPosition == -1
        ) {
            return
        }

        val layoutManager = fragment.mLayoutManager
        fragment.startPlay(layoutManager!!, fragment.targetScrollPosition)
        // Clearing both markers hands control back to the visible-item logic in onScrolled.
        fragment.targetScrollPosition = -1
        fragment.mLandscapePlayPosition = -1
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        Logger.c("onScrolled -->")
        // 未在滚到目标时按可见位置播放
        if (fragment.mAutoPlayFirstAlready && fragment.isFeedMode && fragment.targetScrollPosition == -1) {
            val layoutManager = fragment.mLayoutManager
            val firstVisible = layoutManager!!.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            Logger.c("onScrolled --> firstVisible:$firstVisible  lastVisible:$lastVisible landscapePlayPosition: ${fragment.mLandscapePlayPosition} ")
            // A negative position means no item is laid out yet.
            if (firstVisible < 0) return

            // 从横屏切回竖屏，播放横屏位置
            if (fragment.mLandscapePlayPosition != -1) {
                fragment.startPlay(layoutManager, fragment.mLandscapePlayPosition)
                fragment.mLandscapePlayPosition = -1
            } else {
                val viewModel = fragment.viewModel as VideoDetailViewModel

                // 最后一个 Item 特殊处理
                if (lastVisible == viewModel.videoList.size - 1 && viewModel.videoList.size >= 3) {
                    Logger.c("onScrolled --> play last item position: $lastVisible")
                    //最后一个Item在开始播放
                    if (lastVisible == fragment.viewModel.currentPosition) {
                        return
                    }
                    // Example: with items 7 to 9 of 10 visible, item 8 plays; with 8 to 9 visible,
                    // item 9 plays.
                    if (lastVisible - firstVisible > 1) {
                        fragment.startPlay(layoutManager, lastVisible - 1)
                    } else {
                        fragment.startPlay(layoutManager, lastVisible)
                    }
                } else if (fragment.viewModel.currentPosition != firstVisible) {
                    Logger.c("onScrolled --> play firstVisible item: $firstVisible")
                    fragment.startPlay(layoutManager, firstVisible)
                }
            }
        }
        // Set after every scroll callback, whether or not anything started playing.
        fragment.shouldPause = true
    }

}
