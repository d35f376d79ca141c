/*
 * Same mapping as FeedListPageMapper: recommendFromFeedList and then markSmallVideoCards get the
 * full response before its pageData list is returned.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.data.entity.VideoFeedListEntity
import io.reactivex.functions.Function

class FeedListPageMapperAlt(private val viewModel: HomeFeedViewModel) : Function<VideoFeedListEntity, List<PageVideoEntity>> {

    override fun apply(videoList: VideoFeedListEntity): List<PageVideoEntity> {
        viewModel.recommendFromFeedList(videoList)
        viewModel.markSmallVideoCards(videoList)
        return videoList.pageData
    }
}
