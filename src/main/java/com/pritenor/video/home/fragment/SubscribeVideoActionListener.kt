/*
 * Routes actions on video list items in the subscribe fragment to screens and analytics. Most
 * handlers first drop taps that ClickGuard flags as fast clicks. They then open the video detail
 * page or the author page, show a share sheet, or play a row in place through the fragment's
 * playHelper. In-place playback uses the tapped position directly as an index into the view
 * model's dataList.
 */
package com.pritenor.video.home.fragment

import android.app.Activity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.share.ShareHelper
import com.pritenor.video.common.widget.ShareSheetDialog
import com.pritenor.video.common.base.VideoItemListener
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.video.activity.VideoDetailActivity
import base.lib.core.util.click.ClickGuard

/**
 * 视频列表点击操作监听器
 *
 */
class SubscribeVideoActionListener(private val fragment: SubscribeFragment) : VideoItemListener {

    override fun onVideoClickAt(video: VideoEntity, position: Int) {
        // Only the fast-click check runs, and the tap has no other effect.
        if (ClickGuard.isFastClick()) return
    }

    override fun onVideoLongClick(video: VideoEntity) {
        if (ClickGuard.isFastClick()) return
        // A long press shares the video rather than opening it.
        ShareSheetDialog(fragment.activity as Activity)
                .show(ShareHelper.createVideoShareInfo(video))
        AnalyticsProxy.reportShareClick()
    }

    /**
     * 打开视频详情页面
     */
    override fun onVideoShare(video: VideoEntity) {
        if (ClickGuard.isFastClick()) return

        // Opens the same page as onVideoClick but passes mode = 1 and reports no play click.
        fragment.startActivity(VideoDetailActivity.createIntent(fragment.activity as Activity,
                videoId = video.videoId, from = "sub", mode = 1))
    }

    /**
     * 打开作者界面
     */
    override fun onVideoDelete(video: VideoEntity) {
        if (ClickGuard.isFastClick()) return

        // Skipped when the video has no author or the fragment has no context.
        video.author?.let {
            fragment.context?.let { ctx ->
                fragment.startActivity(AuthorDetailActivity.createIntent(ctx, video.author!!.authorId))
                AnalyticsProxy.reportAuthorClick()
            }
        }
    }

    /**
     * 打开视频详情页面
     */
    override fun onVideoClick(video: VideoEntity) {
        if (ClickGuard.isFastClick()) return

        fragment.startActivity(VideoDetailActivity.createIntent(fragment.activity as Activity,
                videoId = video.videoId, from = "sub"))
        AnalyticsProxy.reportPlayClick(AnalyticsProxy.Type.Shipin)
    }

    /**
     * 原地播放视频
     */
    override fun onVideoPositionClick(position: Int) {

        // This handler has no ClickGuard check. A null list, a position outside the list or a row
        // without a video skips playback; for example, position 5 in a five-item list does
        // nothing.
        fragment.viewModel.dataList?.let { liveData ->
            liveData.value?.let { playList ->
                if (position < playList.size && position >= 0) {
                    playList[position]?.video?.let { video ->
                        fragment.playHelper.onClickPlay(position, video)
                        // auto is set to false before reportClick, so the click report carries
                        // that value.
                        video.reportData.auto = false
                        fragment.viewModel.reportClick(video.reportData)
                    }
                }
            }
        }

        // Logged even when no video was played because the position was invalid.
        AnalyticsProxy.reportPlayClick(AnalyticsProxy.Type.Shipin)
    }
}
