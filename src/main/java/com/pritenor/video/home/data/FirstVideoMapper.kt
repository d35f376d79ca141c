/*
 * Picks the first video from each page record, in input order, into a new list.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.data.entity.VideoEntity
import io.reactivex.functions.Function

object FirstVideoMapper : Function<List<PageVideoEntity>, ArrayList<VideoEntity>> {
    override fun apply(pageVideos: List<PageVideoEntity>): ArrayList<VideoEntity> {
        val videos = ArrayList<VideoEntity>()
        if (pageVideos.isNotEmpty()) {
            for (record in pageVideos) {
                // Records with a null or empty video list are skipped, so records holding [a,b],
                // null and [c] yield [a, c].
                if (!record.video.isNullOrEmpty()) {
                    record.video!![0].let { videos.add(it) }
                }
            }
        }
        return videos
    }
}
