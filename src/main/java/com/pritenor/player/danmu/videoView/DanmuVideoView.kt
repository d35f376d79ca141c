package com.pritenor.player.danmu.videoView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.pritenor.player.controller.internel.BaseVideoView
import com.pritenor.player.danmu.DefaultDanmuView

/**
 * The controls with a danmu layer, portrait or landscape: the danmu switch, and the shared danmu view
 * attached to this container and started, paused and resumed with the video.
 */
abstract class DanmuVideoView(context: Context, attrs: AttributeSet?, defStyle: Int) :
        BaseVideoView(context, attrs, defStyle, false) {

    protected abstract val danmuContainer: FrameLayout
    protected abstract val danmuSwitch: View
    private var danmuEnabled = false
    private var danmuStarted = false

    protected fun bindDanmuSwitch() {
        danmuSwitch.setOnClickListener {
            val danmu = DefaultDanmuView.get(context)
            if (danmuContainer.visibility == View.VISIBLE) {
                if (uiListener?.onHideDanmuBtn() != true) danmu.hideDanmu()
            } else {
                if (uiListener?.onShowDanmuBtn() != true) danmu.showDanmu()
            }
        }
    }

    fun enableDanmuView(enable: Boolean) {
        danmuEnabled = enable
        danmuContainer.visibility = if (enable) View.VISIBLE else View.GONE
        danmuSwitch.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun onAttach(attached: Boolean) {
        super.onAttach(attached)
        val ctrl = mController ?: return
        if (attached && danmuEnabled) {
            val danmu = DefaultDanmuView.get(context)
            danmu.attachTo(danmuContainer, ctrl)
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
