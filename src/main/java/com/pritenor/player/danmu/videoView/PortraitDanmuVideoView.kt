package com.pritenor.player.danmu.videoView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.view.Gravity
import android.graphics.Color
import com.pritenor.player.controller.internel.BaseVideoView
import com.pritenor.player.danmu.DefaultDanmuView
import com.pritenor.player.databinding.ViewPlayerPortraitDanmuBinding

/**
 * The portrait controls with the danmu layer (view_player_portrait_danmu).
 */
class PortraitDanmuVideoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseVideoView(context, attrs, defStyle, false) {

    private val binding = ViewPlayerPortraitDanmuBinding.inflate(LayoutInflater.from(context), this, true)
    private var danmuEnabled = false
    private var danmuStarted = false

    init {
        titleView = binding.tvVideoTitle
        playButton = binding.videoControllerPlayButton
        currentTimeView = binding.videoControllerCurrentTimeView
        durationView = binding.videoControllerDurationView
        seekBar = binding.videoControllerSeekbar
        zoomView = binding.videoControllerZoomView
        controlsGroup = binding.llVideoController
        val loading = ProgressBar(context)
        loading.visibility = View.GONE
        addView(loading, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        loadingView = loading
        val message = TextView(context)
        message.setTextColor(Color.WHITE)
        message.visibility = View.GONE
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        messageView = message
        bindControls()
        binding.tvFastPlay.setOnClickListener {
            if (uiListener?.onClickFastPlay() != true) {
                mController?.clickFastPlay()
            }
        }
        binding.videoControllerDanmuSwitch.setOnClickListener {
            val danmu = DefaultDanmuView.get(context)
            if (binding.flDanmuContainer.visibility == View.VISIBLE) {
                if (uiListener?.onHideDanmuBtn() != true) danmu.hideDanmu()
            } else {
                if (uiListener?.onShowDanmuBtn() != true) danmu.showDanmu()
            }
        }
    }

    fun enableDanmuView(enable: Boolean) {
        danmuEnabled = enable
        binding.flDanmuContainer.visibility = if (enable) View.VISIBLE else View.GONE
        binding.videoControllerDanmuSwitch.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun onAttach(attached: Boolean) {
        super.onAttach(attached)
        val ctrl = mController ?: return
        if (attached && danmuEnabled) {
            val danmu = DefaultDanmuView.get(context)
            danmu.attachTo(binding.flDanmuContainer, ctrl)
            danmu.prepareDanmuData()
            danmuStarted = false
        }
    }

    override fun updatePlayState(playing: Boolean) {
        super.updatePlayState(playing)
        if (!danmuEnabled) return
        val danmu = DefaultDanmuView.get(context)
        if (playing) {
            if (danmuStarted) danmu.resumeDanmu() else danmu.startDanmu((seekBar?.progress ?: 0).toLong())
            danmuStarted = true
        } else {
            danmu.pauseDanmu()
        }
    }
}
