/*
 * Handles the transparency seek bar. Each progress change goes to the popup's listener, is saved
 * through SpManager, and is written into the title as a percentage.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.widget.SeekBar
import android.widget.TextView
import com.pritenor.core.manager.SpManager
import com.pritenor.video.R

class DanmuTransparencyListener (
    private val popup: DanmuSettingsPopup,
    private val settings: SpManager,
    private val tvTitle: TextView,
    private val context: Context
) : SeekBar.OnSeekBarChangeListener{
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // fromUser is not checked, so changes made in code are handled too. A progress of 45 shows
        // as "45%".
        popup.listener?.onDanmuTransparentChange(progress)
        settings.setDanmuTransparency(progress)
        tvTitle.text = context.getString(R.string.danmu_transparent_setting,  "$progress%")
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
