/*
 * A FrameLayout that draws the ad layer: a full-size ad player, a countdown text at the top end
 * and a close text at the top start. setController hands the inner player and this view to the
 * controller, which then drives the layer through the AdsPlayerView methods. hide and
 * showKnowDetailBtn set the visibility of the whole layer.
 */
package com.pritenor.player.ads.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pritenor.player.ads.AdsDecoratorController
import com.pritenor.player.ads.AdsPlayerView
import com.pritenor.player.media.FixedVideoView
import com.pritenor.player.model.PlayerAdsInfo

/**
 * The ad layer over the player: its own ad player and the countdown / close texts. Hidden unless
 * an ad plays.
 */
class AdsControlView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), AdsPlayerView {

    private val adPlayer = FixedVideoView(context)
    private val countDownView = TextView(context)
    private val closeView = TextView(context)
    private var controller: AdsDecoratorController? = null

    init {
        // The player is added first, so the two texts added after it are drawn on top of it.
        addView(adPlayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(countDownView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP or android.view.Gravity.END))
        // The close text stays hidden until one of the showVideoAdCloseView overloads makes it
        // visible.
        closeView.visibility = View.GONE
        // The click reaches a controller only once one is set. Before setController is called, a
        // tap does nothing.
        closeView.setOnClickListener { controller?.clickCloseVideoAd() }
        addView(closeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP or android.view.Gravity.START))
    }

    fun setController(controller: AdsDecoratorController) {
        this.controller = controller
        // The controller receives both the inner player and this view, so it can play the ad and
        // call back into the layer.
        controller.attach(adPlayer, this)
    }

    override fun hide() {
        visibility = View.GONE
    }

    override fun muteSound(mute: Boolean) {
        // Volume 0 mutes and 1 is full volume; no value in between is used here.
        adPlayer.setVolume(if (mute) 0f else 1f)
    }

    override fun showFullscreenLayout(fullscreen: Boolean) {
    }

    override fun showKnowDetailBtn() {
        // Reverses hide by making the whole layer visible again.
        visibility = View.VISIBLE
    }

    override fun showAdsCountDownText(text: String) {
        countDownView.text = text
    }

    override fun showVideoAdCloseView() {
        closeView.text = "关闭广告"
        closeView.visibility = View.VISIBLE
    }

    override fun showVideoAdCloseView(waitSeconds: Int) {
        // The seconds go in front of the fixed text, so a wait of 5 gives a text starting with 5.
        closeView.text = "${waitSeconds}秒后可关闭"
        closeView.visibility = View.VISIBLE
    }

    override fun hideVideoAdCloseView() {
        closeView.visibility = View.GONE
    }

    override fun hideVideoAdsView() {
        // Only the inner player is hidden; the layer and its texts keep their current visibility.
        adPlayer.visibility = View.GONE
    }

    override fun hideMiddleAdsView() {
    }

    override fun hidePauseAdsView() {
    }

    override fun showPauseAdsCloseBtn(commAd: PlayerAdsInfo) {
    }
}
