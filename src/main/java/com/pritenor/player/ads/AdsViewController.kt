package com.pritenor.player.ads

import com.pritenor.player.ads.listener.AdsPlayListener
import com.pritenor.player.media.FixedVideoView
import com.pritenor.player.model.PlayerAdsInfo
import com.pritenor.player.model.PlayerVideoInfo

/**
 * The ad side of the player: the main controller hands the video to it before playing, and the
 * ad layout calls back into it.
 */
interface AdsViewController {
    var adPlayFinished: Boolean

    fun isPreImageAdPlaying(): Boolean
    fun isPreVideoAdPlaying(): Boolean
    fun attach(mediaPlayer: FixedVideoView, adsView: AdsPlayerView)
    fun setAdsPlayListener(listener: AdsPlayListener?)
    fun loadAd(playerVideoInfo: PlayerVideoInfo)
    fun playEndAd()
    fun hasEndAd(): Boolean
    fun showPauseAd(videoId: String)
    fun hidePauseAd()
    fun handleCornerAd(position: Int)
    fun closeCornerAd()
    fun onImageAdLoadSuccess()
    fun onImageAdLoadError()
    fun onPauseImageLoadSuccess(commAd: PlayerAdsInfo)
    fun activityPause()
}
