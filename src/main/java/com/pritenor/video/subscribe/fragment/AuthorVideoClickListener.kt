/*
 * Handles a tap on a video in the author's video list: when ClickGuard.isFastClick() returns
 * false, it opens the video detail screen with the source "author", logs the click, and sends the
 * item's report data in a batch if its exposure is not yet marked reported.
 */
package com.pritenor.video.subscribe.fragment

import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.VideoClickListener
import com.pritenor.video.video.activity.VideoDetailActivity

class AuthorVideoClickListener(private val fragment: AuthorVideoFragment) :
  VideoClickListener {
  override fun onVideoClick(entity: VideoEntity) {
    if (!ClickGuard.isFastClick()) {
      // Requires the fragment to be attached, since activity!! throws when it is null.
      val context = fragment.activity!!
      fragment.startActivity(
        VideoDetailActivity.createIntent(
          context, entity.videoId, "author"
        )
      )
      AnalyticsProxy.reportAuthorVideoClick()
      // 点击上报
      if (!entity.reportData.reportedExpose) {
        fragment.viewModel.reportBatch("author", arrayListOf(entity.reportData))
      }
    }
  }
}
