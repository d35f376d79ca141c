/*
 * Reacts to player callbacks for the video feed fragment by loading, reporting and advancing
 * videos and by showing an up-next tip. Most playback handlers first compare the controller's
 * mLifecycle with the fragment's lifecycle and return when they differ, so events tied to another
 * lifecycle are ignored. All state lives on the fragment and its viewModel. The viewModel's
 * currentVideo, lastVideo, currentPosition and videoList decide which video is loaded, passed to
 * playVideo and reportDuration, or played next. When a video completes, the next item is either
 * started in place while full screen or reached by scrolling the list.
 */
package com.pritenor.video.video.fragment

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.pritenor.player.PlayerSizeMode
import com.pritenor.player.listener.PlayListener
import com.pritenor.video.R
import com.pritenor.video.binding.ReadyToPlayNextNotifyBinding
import com.pritenor.video.common.manager.KPlayerManager
import com.pritenor.video.report.AnalyticsProxy
import util.log.Logger

class FragmentPlayListener(private val fragment: VideoFeedPlayFragment) : PlayListener() {

    override fun onStart() {
        super.onStart()
        // A pause requested through shouldPause is applied once and the flag is cleared. This runs
        // before the lifecycle checks, so it happens even when the start is then ignored.
        if (fragment.shouldPause) {
            fragment.shouldPause = false
            fragment.pausePlayer()
        }
        // 防止跟页面无关的事件调用
        if (fragment.playerManager.playerView?.controller?.mLifecycle != fragment.lifecycle) {
            return
        }
        // Starts while the fragment is not RESUMED are ignored, so nothing is loaded or reported
        // for a page that is not in front.
        if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        val currentVideo = fragment.viewModel.currentVideo
        currentVideo?.let { video ->
            val memorialEntity = fragment.viewModel.playlistLiveData.value
            // A missing playlist gives an empty id, which later selects the Shipin source instead
            // of Bodan.
            val playListId = memorialEntity?.playListId?: ""
            // playMode 1 loads by video id alone; every other mode also passes the playlist id.
            if (fragment.playMode == 1){
                fragment.viewModel.loadVideo(video.videoId)
            } else {
                fragment.viewModel.loadVideo(video.videoId, playListId)
            }
            AnalyticsProxy.from(
                if (TextUtils.isEmpty(playListId))
                    AnalyticsProxy.From.Shipin
                else
                    AnalyticsProxy.From.Bodan
            )
            fragment.playVideo(video, "play")
            // Only modes 1 and 2 increase the play count; any other mode skips it.
            if (fragment.playMode == 1) {
                fragment.viewModel.increasePlayCount(video.videoId)
            } else if (fragment.playMode == 2) {
                fragment.viewModel.increasePlayCount(video.videoId)
            }
            // The report data is marked as started before it is handed to reportShow.
            video.reportData.videoStart()
            fragment.viewModel.reportShow(video.reportData)
            // The check keeps mViewList free of duplicates when the same video starts again.
            if (!fragment.mViewList.contains(video.reportData.biVideoId)) {
                fragment.mViewList.add(video.reportData.biVideoId)
            }
        }
    }

    override fun onVideoInterrupt() {
        super.onVideoInterrupt()
        // 防止跟页面无关的事件调用
        if (fragment.playerManager.playerView?.controller?.mLifecycle != fragment.lifecycle) {
            return
        }
        // When lastVideo exists and the fragment's currentPlayVideo differs from currentVideo,
        // lastVideo is the one reported. Otherwise currentVideo is reported, and the !! requires
        // it to be set.
        if (fragment.viewModel.lastVideo != null && fragment.currentPlayVideo != fragment.viewModel.currentVideo) {
            fragment.playVideo(fragment.viewModel.lastVideo, "interrupt")
            fragment.viewModel.reportDuration(fragment.viewModel.lastVideo!!.reportData)
        } else {
            fragment.playVideo(fragment.viewModel.currentVideo, "interrupt")
            fragment.viewModel.reportDuration(fragment.viewModel.currentVideo!!.reportData)
        }
    }

    /**
     * The gesture callbacks only forward to analytics and make no lifecycle check, so they report
     * whichever lifecycle the controller belongs to.
     */
    override fun onVideoBrightnessGesture() {
        super.onVideoBrightnessGesture()
        AnalyticsProxy.brightnessGuesture()
    }

    override fun onVideoSeekCancelGesture() {
        super.onVideoSeekCancelGesture()
        AnalyticsProxy.fastPlayCancel()
    }

    override fun onVideoSeekGesture() {
        super.onVideoSeekGesture()
        AnalyticsProxy.fastPlay()
    }

    override fun onVideoVioceGesture() {
        super.onVideoVioceGesture()
        AnalyticsProxy.voiceGuesture()
    }

    override fun onScreenSizeChange(newSizeMode: PlayerSizeMode, oldSizeMode: PlayerSizeMode) {
        super.onScreenSizeChange(newSizeMode, oldSizeMode)
        // 防止跟页面无关的事件调用
        if (fragment.playerManager.playerView!!.controller!!.mLifecycle != fragment.lifecycle) {
            return
        }
        // Going from landscape danmu back to portrait danmu, with a layout manager present, passes
        // the current position and whether it is the last item to onExitLandscape. For example,
        // position 9 in a 10-item list gives complete = true.
        if (newSizeMode === PlayerSizeMode.PLAYER_SIZE_PORTRAIT_DANMU && oldSizeMode === PlayerSizeMode.PLAYER_SIZE_LANDSCAPE_DANMU && fragment.mLayoutManager != null) {
            Logger.log("onScreenSizeChange exit landScape: currentPlayPosition: ${fragment.viewModel.currentPosition}")
            // When the position still equals lastPlayItemPostion, the exit handling and the
            // listener call are both skipped.
            if (fragment.viewModel.currentPosition == fragment.lastPlayItemPostion) {
                return
            }
            val complete = (fragment.viewModel.videoList.size - 1) == fragment.viewModel.currentPosition
            fragment.onExitLandscape(fragment.viewModel.currentPosition, complete)
            fragment.listener?.onPlayListStateChanged(false, false)
        }
        // Entering landscape danmu from portrait danmu passes the current position to
        // onEnterLandscape, with no layout manager check.
        if (newSizeMode === PlayerSizeMode.PLAYER_SIZE_LANDSCAPE_DANMU && oldSizeMode === PlayerSizeMode.PLAYER_SIZE_PORTRAIT_DANMU) {
            Logger.log("onScreenSizeChange enter landScape: currentPlayPosition: ${fragment.viewModel.currentPosition}")
            fragment.onEnterLandscape(fragment.viewModel.currentPosition)
        }
    }

    override fun onPlayError(error: Throwable) {
        super.onPlayError(error)
    }

    override fun onPlayProgress(totalTime: Int, playTime: Int) {
        super.onPlayProgress(totalTime, playTime)
        // 防止跟页面无关的事件调用
        if (fragment.playerManager.playerView?.controller?.mLifecycle != fragment.lifecycle) {
            return
        }
        // Each progress tick re-evaluates the up-next tip against the new playTime.
        updateEndTip(playTime)
    }

    /**
     * Hides the tip in full screen or when the play list reports no next item. A missing
     * controller or play list counts as having a next item, so the tip can still show.
     */
    private fun updateEndTip(playTime: Int) {
        val controller = fragment.playerManager.playerView?.controller
        val hasNext = controller?.videoPlayList?.hasNext() ?: true
        if (controller?.isFullScreen == true || !hasNext) {
            fragment.dismissNextNotify()
            return
        }
        // A missing video or duration gives 0, so for any playTime of 0 or more the remaining time
        // is below 4 and the tip stays hidden.
        val endTime = fragment.viewModel.currentVideo?.videoDuration?: 0
        // the tip is only shown shortly before the end of the video
        if (4 > endTime - playTime || 5 < endTime - playTime) {
            fragment.dismissNextNotify()
        } else {
            // The binding is inflated once without attaching, then added to the player view at the
            // bottom centre with a margin. Later ticks reuse it and only set it visible.
            if (fragment.nextNotify == null) {
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                // activity!! requires the fragment to be attached to an activity at this point.
                params.bottomMargin = fragment.activity!!.resources.getDimensionPixelSize(R.dimen.home_video_item_margin_left_and_right)
                val inflater = LayoutInflater.from(fragment.activity)
                fragment.nextNotify = ReadyToPlayNextNotifyBinding.inflate(inflater, fragment.playerManager.playerView!!, false)
                fragment.playerManager.playerView?.addView(fragment.nextNotify!!.root, params)
            }
            fragment.nextNotify?.apply {
                root?.visibility = View.VISIBLE
            }
        }
    }

    override fun onVideoComplete() {
        super.onVideoComplete()
        val controller = fragment.playerManager.playerView?.controller
        // 防止跟页面无关的事件调用
        if (controller?.mLifecycle != fragment.lifecycle) {
            return
        }
        // A nextPosition at or past the list size means there is nothing left to play. For
        // example, currentPosition 9 in a 10-item list gives 10, which shows the no-next layout
        // and reports the finished current video.
        val nextPosition = fragment.viewModel.currentPosition + 1
        Logger.log("onVideoComplete play next: nextPosition: $nextPosition videoListSize: ${fragment.viewModel.videoList.size - 1}")
        if (nextPosition >= fragment.viewModel.videoList.size) {
            controller!!.view?.showNoNextVideoLayout()
            fragment.playVideo(fragment.viewModel.currentVideo, "end")
            fragment.viewModel.reportDuration(fragment.viewModel.currentVideo!!.reportData)
        } else if (controller!!.isFullScreen) {
            fragment.viewModel.updatePlayingVideo(fragment.viewModel.videoList.get(nextPosition))
            fragment.viewModel.setPlayPosition(nextPosition)
            val position = if (fragment.mLayoutManager != null){
                fragment.mLayoutManager!!.itemCount
            } else {
                0
            }
            // More items are requested when the new position is exactly three before the layout
            // manager's item count and no load is running. For example, 20 items trigger at
            // nextPosition 17. Without a layout manager the count is 0, and since nextPosition is
            // at least 1 it never matches.
            if (!fragment.viewModel.isLoadingMore && nextPosition == position - 3) {
                Logger.log("loadMore fullScreen")
                fragment.viewModel.loadMore()
            }
            // Playback starts from the value getLastPlayPosition returns for the new current video
            // id.
            controller.startPlayVideo(
                KPlayerManager.mapToPlayerInfo(fragment.viewModel.currentVideo!!),
                fragment.viewModel.videoRepo.getLastPlayPosition(fragment.viewModel.currentVideo!!.videoId)
            )
            fragment.playVideo(fragment.viewModel.lastVideo, "end")
            fragment.viewModel.reportDuration(fragment.viewModel.lastVideo!!.reportData)
        } else {
            // Outside full screen, the list is scrolled to the next item, with end set when that
            // item is the last one (e.g. nextPosition 9 of 10 items). This branch reports
            // currentVideo, since it does not call updatePlayingVideo itself.
            val end = (fragment.viewModel.videoList.size - 1) == nextPosition
            fragment.listener?.onPlayListStateChanged(false, false)
            fragment.scrollToPosition(nextPosition, end)
            fragment.playVideo(fragment.viewModel.currentVideo, "end")
            fragment.viewModel.reportDuration(fragment.viewModel.currentVideo!!.reportData)
        }
    }

    override fun onResume() {
        super.onResume()
        // 防止跟页面无关的事件调用
        if (fragment.playerManager.playerView?.controller?.mLifecycle != fragment.lifecycle) {
            return
        }
        // The same lastVideo-versus-currentVideo choice as in onVideoInterrupt picks whose report
        // data receives videoStart. The else branch requires currentVideo to be non-null.
        if (fragment.viewModel.lastVideo != null && fragment.currentPlayVideo != fragment.viewModel.currentVideo) {
            fragment.viewModel.lastVideo!!.let {
                it.reportData.videoStart()
            }
        } else {
            fragment.viewModel.currentVideo!!.let {
                it.reportData.videoStart()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // 防止跟页面无关的事件调用
        if (fragment.playerManager.playerView?.controller?.mLifecycle != fragment.lifecycle) {
            return
        }
        // Uses the same condition as onResume, so while that condition holds, the video marked
        // with videoStart there is the one that gets videoPause here.
        if (fragment.viewModel.lastVideo != null && fragment.currentPlayVideo != fragment.viewModel.currentVideo) {
            fragment.viewModel.lastVideo!!.let {
                it.reportData.videoPause()
            }
        } else {
            fragment.viewModel.currentVideo!!.let {
                it.reportData.videoPause()
            }
        }
    }
}
