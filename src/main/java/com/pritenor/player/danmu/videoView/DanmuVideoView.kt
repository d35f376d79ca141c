/*
 * Ties the one shared DefaultDanmuView to whichever subclass is attached. The switch shows or
 * hides the danmu and stores the choice, and enableDanmuView turns the feature on for this view.
 * Attaching moves the danmu into this container and loads its data. Play-state changes then start,
 * resume or pause it.
 */
package com.pritenor.player.danmu.videoView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.pritenor.player.controller.internel.BaseVideoView
import com.pritenor.player.danmu.DefaultDanmuView
import com.pritenor.core.manager.SpManager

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
            // The container's current visibility is the switch state: if it is visible, this click
            // closes the danmu.
            val open = danmuContainer.visibility != View.VISIBLE
            if (!open) {
                // A listener that returns true takes over the show or hide, but the stored
                // preference and the switch's selected state below still change.
                if (uiListener?.onHideDanmuBtn() != true) danmu.hideDanmu()
            } else {
                if (uiListener?.onShowDanmuBtn() != true) danmu.showDanmu()
            }
            // kept for the next video and the other size of the player (prepareDanmuData reads it)
            SpManager(context).setDanmuSwitchIsOpen(open)
            danmuSwitch.isSelected = open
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
            danmuSwitch.isSelected = danmuContainer.visibility == View.VISIBLE
            // Reset on each attach, so the next play calls startDanmu with a position instead of
            // resumeDanmu.
            danmuStarted = false
        }
    }

    override fun updatePlayState(playing: Boolean) {
        super.updatePlayState(playing)
        if (!danmuEnabled) return
        val danmu = DefaultDanmuView.get(context)
        if (playing) {
            // The first play after an attach starts at the seek bar's progress: a progress of
            // 30000 gives startDanmu(30000L), and a missing seek bar gives 0. Later plays resume.
            if (danmuStarted) danmu.resumeDanmu() else danmu.startDanmu((seekBar?.progress ?: 0).toLong())
            danmuStarted = true
        } else {
            danmu.pauseDanmu()
        }
    }
}
