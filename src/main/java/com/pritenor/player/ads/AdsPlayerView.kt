/*
 * Lists the calls an ad controller makes on the ad layout: showing or hiding the ad views and
 * close button, muting sound, and setting the countdown text. One overload of the close-view call
 * also takes a wait in seconds.
 */
package com.pritenor.player.ads

import com.pritenor.player.model.PlayerAdsInfo

/**
 * What the ad controller shows on the ad layout.
 */
interface AdsPlayerView {
    fun hide()
    fun muteSound(mute: Boolean)
    fun showFullscreenLayout(fullscreen: Boolean)
    fun showKnowDetailBtn()
    fun showAdsCountDownText(text: String)
    fun showVideoAdCloseView()
    fun showVideoAdCloseView(waitSeconds: Int)
    fun hideVideoAdCloseView()
    fun hideVideoAdsView()
    fun hideMiddleAdsView()
    fun hidePauseAdsView()
    fun showPauseAdsCloseBtn(commAd: PlayerAdsInfo)
}
