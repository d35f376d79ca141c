/*
 * Fills the PlayerVideoInfo given to the constructor with stream URLs from a video-URL response,
 * sorting them into its three definition lists, and returns that same object.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.player.exceptions.SourceOfflineException
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.VideoUrlEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.common.data.info.VideoInfoResolution
import io.reactivex.functions.Function

class VideoUrlsMapper(private val info: PlayerVideoInfo) : Function<RespWrapperEntity<VideoUrlEntity>, PlayerVideoInfo> {
    override fun apply(t: RespWrapperEntity<VideoUrlEntity>): PlayerVideoInfo {
        // The check runs before anything changes, so an offline response leaves the earlier URLs
        // in info untouched.
        if (t.isContentOffline()) throw SourceOfflineException()

        // The lists are cleared so that mapping again replaces the URLs instead of adding to them.
        info.normalDefinitionUrls.clear()
        info.highDefinitionUrls.clear()
        info.superDefinitionUrls.clear()
        val urls = VideoInfo.getUrls(t.data)
        urls.forEach {
            // Each source definition maps to the next tier down: High fills normal, SuperX fills
            // high and Huge fills super. URLs of any other definition are dropped.
            if (it.definition == VideoInfoResolution.High) {
                info.normalDefinitionUrls.add(it.url)
            }
            if (it.definition == VideoInfoResolution.SuperX) {
                info.highDefinitionUrls.add(it.url)
            }
            if (it.definition == VideoInfoResolution.Huge) {
                info.superDefinitionUrls.add(it.url)
            }
        }
        return info

    }

}
