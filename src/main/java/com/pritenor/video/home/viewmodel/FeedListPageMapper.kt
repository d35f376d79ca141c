/*
 * Turns a feed-list response into its page entries. It first passes the whole response to two
 * view-model steps, so they run for every mapped emission.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.data.entity.VideoFeedListEntity
import io.reactivex.functions.Function

class FeedListPageMapper(private val viewModel: HomeFeedViewModel) : Function<VideoFeedListEntity, List<PageVideoEntity>> {

    override fun apply(videoList: VideoFeedListEntity): List<PageVideoEntity> {
        viewModel.recommendFromFeedList(videoList)
        viewModel.markSmallVideoCards(videoList)
        return videoList.pageData
    }
}
