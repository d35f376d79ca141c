/*
 * Routes clicks from feed video items to dialogs, screens, playback and analytics for
 * HomeFragment. Every entry point except onVideoPositionClick first drops rapid repeats through
 * ClickGuard. While the share or dislike sheet is up, playback is disabled through
 * fragment.playHelper, and ShowStateListener or FeedbackSelectListener enables it again.
 */
package com.pritenor.video.home.fragment

import android.app.Activity
import base.lib.core.util.click.ClickGuard
import com.pritenor.ui.widget.dialog.DislikeSheetDialog
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.share.ShareHelper
import com.pritenor.video.common.widget.ShareSheetDialog
import com.pritenor.video.common.base.VideoItemListener
import com.pritenor.video.home.viewmodel.HomeFeedViewModel
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.report.ReportHelper
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.video.activity.VideoDetailActivity

class HomeVideoActionHandler(val fragment: HomeFragment) : VideoItemListener {

    companion object {
        /**
         * Lets ActionMenuListener report through this handler's private reportVideoShow.
         */
        internal fun reportVideoAction(
            handler: HomeVideoActionHandler,
            entity: VideoEntity,
            actionType: Int
        ) {
            handler.reportVideoShow(entity, actionType)
        }
    }

    /**
     * Reports a share count of 1 for the video under the given action type; a null entity reports
     * nothing.
     */
    private fun reportVideoShow(videoEntity: VideoEntity?, actionType: Int) {
        videoEntity?.let {
            ReportHelper.reportShareCount(
                fragment.viewModel,
                videoEntity.videoId, 1, actionType
            )
        }
    }

    /**
     * Shows the share sheet; ActionMenuListener reports the chosen target and ShowStateListener
     * disables playback while the sheet is visible.
     */
    override fun onVideoLongClick(videoEntity: VideoEntity) {
        if (ClickGuard.isFastClick()) return
        val activity = fragment.activity as Activity
        ShareSheetDialog(activity).apply {
            setClickListener(ActionMenuListener(this@HomeVideoActionHandler, videoEntity))
            show(ShareHelper.createVideoShareInfo(videoEntity))
            observeShow().subscribe(ShowStateListener(this@HomeVideoActionHandler))
        }
        AnalyticsProxy.reportShareMenuShow()
    }

    /**
     * Opens the video detail screen the way onVideoClick does, but passes the extra argument 1.
     */
    override fun onVideoShare(videoEntity: VideoEntity) {
        if (ClickGuard.isFastClick()) return
        val intent = VideoDetailActivity.createIntent(
            fragment.activity as Activity,
            videoEntity.videoId, "recom", 1
        )
        fragment.startActivity(intent)
    }

    /**
     * Opens the author's detail screen. This is skipped when the fragment has no context or the
     * video has no author, yet the author click is reported either way.
     */
    override fun onVideoDelete(videoEntity: VideoEntity) {
        if (ClickGuard.isFastClick()) return
        if (fragment.context != null) {
            videoEntity.author?.let {
                val intent = AuthorDetailActivity.createIntent(fragment.context!!, it.authorId)
                fragment.startActivity(intent)
            }
        }
        AnalyticsProxy.reportAuthorClick()
    }

    /**
     * Builds an ordered code-to-text map from feedbackInfo for the dislike sheet. With no feedback
     * entries the sheet is never shown and playback stays enabled, though the click is still
     * reported.
     */
    override fun onVideoClickAt(videoEntity: VideoEntity, position: Int) {
        if (ClickGuard.isFastClick()) return
        val dialog = DislikeSheetDialog(
            (fragment.activity as Activity)
        ).apply {
            setListener(FeedbackSelectListener(this@HomeVideoActionHandler, this, position, videoEntity))
        }
        val keys = linkedMapOf<String, String>()
        videoEntity.feedbackInfo?.forEach {
            keys[it.code] = it.text
        }
        if (keys.isNotEmpty()) {
            dialog.show(keys)
            fragment.playHelper.setPlayEnabled(false)
        }
        AnalyticsProxy.reportFeedbackClick()
    }

    override fun onVideoClick(videoEntity: VideoEntity) {
        if (ClickGuard.isFastClick()) return
        val intent = VideoDetailActivity.createIntent(
            (fragment.activity as Activity), videoEntity.videoId,
            "recom"
        )
        fragment.startActivity(intent)
        AnalyticsProxy.reportVideoClick()
    }

    /**
     * Plays the first video of the item at position after bounds and null checks. An out-of-range
     * position or an item without videos plays nothing, but the play click is still reported.
     */
    override fun onVideoPositionClick(position: Int) {
        val result = (fragment.viewModel as HomeFeedViewModel).dataList
        result?.value?.let {
            if (position < it.size && position >= 0) {
                val originalItem = it[position]
                val featuredVideo = originalItem?.video
                if (!featuredVideo.isNullOrEmpty()) {
                    val videoEntity = it[position]!!.video!![0]
                    fragment.playViewModel.updateOriginalInfo(it[position]!!,
                        fragment.viewModel.categoryId
                    )
                    fragment.playHelper.onClickPlay(position, videoEntity)
                    // Marks the play as manual before the click report is sent.
                    videoEntity.reportData.auto = false
                    fragment.viewModel.reportClick(videoEntity.reportData)
                }
            }
        }
        AnalyticsProxy.reportPlayClick(AnalyticsProxy.Type.Shipin)
    }
}
