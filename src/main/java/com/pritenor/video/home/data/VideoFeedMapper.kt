/*
 * Normalizes a video feed response by tagging each page item with catId.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.StatEntity
import com.pritenor.video.common.data.entity.VideoFeedListEntity
import io.reactivex.functions.Function

class VideoFeedMapper(private val catId: String) :
    Function<RespWrapperEntity<VideoFeedListEntity>, VideoFeedListEntity> {
    override fun apply(resp: RespWrapperEntity<VideoFeedListEntity>): VideoFeedListEntity {
        // Null data or null pageData gives a new feed with an empty list and StatEntity("", "");
        // otherwise the received object is edited in place and returned.
        return if (resp.data?.pageData == null) {
            VideoFeedListEntity(
                ArrayList(),
                StatEntity("", "")
            )
        } else {
            val resultData = resp.data
            for (data in resultData.pageData) {
                data.categoryId = catId
                // 兜底逻辑
                if (data.cardType == "0") {
                    data.videoId = data.video?.firstOrNull()?.videoId ?: ""
                }
            }
            resultData
        }
    }
}
