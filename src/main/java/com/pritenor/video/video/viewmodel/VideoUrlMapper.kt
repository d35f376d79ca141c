/*
 * Fills the shared PlayerVideoInfo with stream URLs from a video-url response and returns that
 * same instance. Offline content throws SourceOfflineException before any list is touched, which
 * leaves the previous URLs in place.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.player.exceptions.SourceOfflineException
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.VideoUrlEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.common.data.info.VideoInfoResolution
import io.reactivex.functions.Function

class VideoUrlMapper(private val playerInfo: PlayerVideoInfo) :
    Function<RespWrapperEntity<VideoUrlEntity>, PlayerVideoInfo> {
    override fun apply(it: RespWrapperEntity<VideoUrlEntity>): PlayerVideoInfo {
        if (it.isContentOffline()) {
            throw SourceOfflineException()
        }
        // Clearing first keeps URLs from an earlier call from mixing with the new ones.
        playerInfo.normalDefinitionUrls.clear()
        playerInfo.highDefinitionUrls.clear()
        playerInfo.superDefinitionUrls.clear()
        // High fills the normal list, SuperX fills the high list and Huge fills the super list,
        // while any other resolution is skipped.
        for (video in VideoInfo.getUrls(it.data)) {
            if (video.definition == VideoInfoResolution.High) {
                playerInfo.normalDefinitionUrls.add(video.url)
            }
            if (video.definition == VideoInfoResolution.SuperX) {
                playerInfo.highDefinitionUrls.add(video.url)
            }
            if (video.definition == VideoInfoResolution.Huge) {
                playerInfo.superDefinitionUrls.add(video.url)
            }
        }
        return playerInfo
    }

}
