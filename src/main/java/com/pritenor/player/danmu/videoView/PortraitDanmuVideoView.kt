/*
 * Inflates the portrait danmu layout into this view and gives its title, play, time, seek bar,
 * zoom and control-group views to the base class before building the status views and binding the
 * controls. Unlike the landscape view, it wires only fast play and the danmu switch, with no
 * resolution, lock or share.
 */
package com.pritenor.player.danmu.videoView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.pritenor.player.databinding.ViewPlayerPortraitDanmuBinding

/**
 * The portrait controls with the danmu layer (view_player_portrait_danmu).
 */
class PortraitDanmuVideoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : DanmuVideoView(context, attrs, defStyle) {

    private val binding = ViewPlayerPortraitDanmuBinding.inflate(LayoutInflater.from(context), this, true)
    override val danmuContainer get() = binding.flDanmuContainer
    override val danmuSwitch get() = binding.videoControllerDanmuSwitch

    init {
        titleView = binding.tvVideoTitle
        playButton = binding.videoControllerPlayButton
        currentTimeView = binding.videoControllerCurrentTimeView
        durationView = binding.videoControllerDurationView
        seekBar = binding.videoControllerSeekbar
        zoomView = binding.videoControllerZoomView
        controlsGroup = binding.llVideoController
        buildStatusViews()
        bindControls()
        binding.tvFastPlay.setOnClickListener {
            // The listener can take the click by returning true; otherwise the controller handles
            // fast play.
            if (uiListener?.onClickFastPlay() != true) {
                mController?.clickFastPlay()
            }
        }
        bindDanmuSwitch()
    }
}
