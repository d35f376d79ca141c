/*
 * Turns a video feed response into a list of sub-page entries via SubPageMapEntity.mapFromVideos;
 * a null data or null pageData yields an empty ArrayList.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.SubPageMapEntity
import com.pritenor.video.common.data.entity.VideoFeedListEntity
import io.reactivex.functions.Function

internal object SubPageMapMapper : Function<RespWrapperEntity<VideoFeedListEntity>, ArrayList<SubPageMapEntity>> {
    override fun apply(t: RespWrapperEntity<VideoFeedListEntity>): ArrayList<SubPageMapEntity> =
            t.data?.pageData?.let { SubPageMapEntity.mapFromVideos(it) } ?: arrayListOf()
}
