/*
 * Inflates the landscape danmu layout into this view and gives its views to the base class's
 * control fields before buildStatusViews and bindControls run. It then wires the landscape-only
 * buttons: back, a second play button, next, lock, write danmu, next-video tip, fast play, share
 * and the danmu switch. Title display and lock state are reset for full screen.
 */
package com.pritenor.player.danmu.videoView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.pritenor.player.databinding.ViewPlayerLandscapeDanmuBinding
import com.pritenor.player.listener.ShareListener
import com.pritenor.player.model.PlayerVideoInfo

/**
 * The full screen (landscape) controls with the danmu layer (view_player_landscape_danmu).
 */
class LandscapeDanmuVideoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : DanmuVideoView(context, attrs, defStyle) {

    /**
     * Inflated in the property initializer, before init, so the init block and the two
     * abstract-property getters can read it.
     */
    private val binding = ViewPlayerLandscapeDanmuBinding.inflate(LayoutInflater.from(context), this, true)
    override val danmuContainer get() = binding.flDanmuContainer
    override val danmuSwitch get() = binding.ivDanmuSwitch
    private var shareListener: ShareListener? = null

    init {
        titleView = binding.videoControllerTitleView
        playButton = binding.videoControllerPlayButton
        currentTimeView = binding.videoControllerCurrentTimeView
        durationView = binding.videoControllerDurationView
        seekBar = binding.videoControllerSeekbar
        zoomView = binding.videoControllerZoomView
        controlsGroup = binding.videoControllerGroup
        resolutionView = binding.tvControllerResolution
        buildStatusViews()
        bindControls()
        binding.videoControllerBackButton.setOnClickListener { mController?.clickBackBtn() }
        // Forwards to the main play button's click, so both buttons share one handler.
        binding.videoControllerPlayButton2.setOnClickListener { playButton?.performClick() }
        binding.videoControllerNextButton.setOnClickListener { mController?.playNext() }
        // the lock shows its state: selected while locked
        binding.videoControllerLockButton.setOnClickListener { mController?.clickLockView(); it.isSelected = !it.isSelected }
        binding.rlWriteDanmu.setOnClickListener { uiListener?.onClickWriteDanmu() }
        binding.rlNextVideoTip.setOnClickListener {
            // With no listener, or when the listener returns false, the tip plays the next video
            // through the controller.
            if (uiListener?.onClickNextVideoTip() != true) {
                mController?.playNext()
            }
        }
        binding.tvFastPlay.setOnClickListener {
            if (uiListener?.onClickFastPlay() != true) {
                mController?.clickFastPlay()
            }
        }
        // The "more" button is the share entry here; clicks before setShareListener do nothing.
        binding.ivClickMore.setOnClickListener { shareListener?.onShareClick() }
        bindDanmuSwitch()
    }

    /**
     * Full screen shows the title in its top bar, whatever the page shows over the player in portrait.
     */
    override fun setVideoInfo(info: PlayerVideoInfo, showTitle: Boolean) = super.setVideoInfo(info, true)

    /**
     * Full screen starts unlocked (leaving it unlocks).
     */
    override fun onAttach(attached: Boolean) {
        super.onAttach(attached)
        // Runs on detach as well as on attach, so the lock icon is unselected whenever the
        // controls come or go.
        binding.videoControllerLockButton.isSelected = false
    }

    fun setShareListener(listener: ShareListener) {
        shareListener = listener
    }
}
