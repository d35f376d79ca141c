/*
 * Refreshes the three definition URL lists of a shared PlayerVideoInfo from a video URL response
 * and returns that same instance. Anyone mapping through it therefore changes the player info they
 * passed in. An offline response aborts with SourceOfflineException before any list is touched.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.player.exceptions.SourceOfflineException
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.VideoUrlEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.common.data.info.VideoInfoResolution
import io.reactivex.functions.Function

class PlayerUrlUpdater(private val playerInfo: PlayerVideoInfo)
    : Function<RespWrapperEntity<VideoUrlEntity>, PlayerVideoInfo> {

    override fun apply(it: RespWrapperEntity<VideoUrlEntity>): PlayerVideoInfo {
        if (it.isContentOffline()) {
            throw SourceOfflineException()
        }
        // Clearing first keeps URLs from an earlier response from lingering. If a response has no
        // matching definitions, all three lists stay empty.
        playerInfo.normalDefinitionUrls.clear()
        playerInfo.highDefinitionUrls.clear()
        playerInfo.superDefinitionUrls.clear()

        // 提供清晰度切换选择
        for (vInfo in VideoInfo.getUrls(it.data)) {
            // Levels shift one step down: High fills the normal list, SuperX the high list and
            // Huge the super list. Other definitions are not added anywhere.
            if (vInfo.definition == VideoInfoResolution.High) {
                playerInfo.normalDefinitionUrls.add(vInfo.url)
            }
            if (vInfo.definition == VideoInfoResolution.SuperX) {
                playerInfo.highDefinitionUrls.add(vInfo.url)
            }
            if (vInfo.definition == VideoInfoResolution.Huge) {
                playerInfo.superDefinitionUrls.add(vInfo.url)
            }
        }
        return playerInfo
    }
}
