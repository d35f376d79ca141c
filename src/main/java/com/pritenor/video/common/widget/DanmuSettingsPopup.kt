/*
 * Shows a dropdown popup under an anchor view, with a seek bar that sets the danmu transparency
 * percentage stored through SpManager. Each call to show inflates a new layout and builds a new
 * PopupWindow. It loads the saved value into both the title and the seek bar, then hands later
 * changes to DanmuTransparencyListener. That listener calls this popup's listener field.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import app.crypto.DisplayUtils
import com.pritenor.core.manager.SpManager
import com.pritenor.player.media.VideoResolution
import com.pritenor.video.R

class DanmuSettingsPopup {
    private val resolutions = ArrayList<ResolutionInfo>(0)
    private var popupWindow: PopupWindow? = null
    /**
     * Internal so DanmuTransparencyListener can reach it. While it is null, seek bar changes are
     * still saved and shown in the title.
     */
    internal var listener: OnDanmuSettingListener? = null

    data class ResolutionInfo(
        val resolution: VideoResolution, val name: String,
        val choosed: Boolean
    )

    fun setData(data: List<ResolutionInfo>): DanmuSettingsPopup {
        resolutions.clear()
        resolutions.addAll(data)
        return this
    }

    fun setListener(listener: OnDanmuSettingListener) {
        this.listener = listener
    }


    fun show(view: View) {
        val ctx = view.context
        var appContext = ctx.applicationContext
        var settings =  SpManager(appContext)
        val contentView = LayoutInflater.from(ctx).inflate(
            R.layout.popup_danmu_settings, null
        ) as LinearLayout
         val tvTitle = contentView.findViewById<TextView>(R.id.tv_transparency_title)
        // A saved value of 60 fills the format argument as "60%".
        tvTitle.text = ctx.getString(R.string.danmu_transparent_setting, ""+ settings.getDanmuTransparency()+"%")

        val seekBarView = contentView.findViewById<SeekBar>(R.id.seekBar_danmu_transparent)
        // The progress is set before the change listener is attached, so loading the saved value
        // does not trigger a save or a callback.
        seekBarView.progress = settings.getDanmuTransparency()
        seekBarView.setOnSeekBarChangeListener(DanmuTransparencyListener(this,settings,tvTitle,ctx))
        // Each call replaces the reference to any earlier window, so dismiss and isShown only act
        // on the newest one.
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popupWindow?.apply {
            setContentView(contentView)
            setBackgroundDrawable(BitmapDrawable())
            isOutsideTouchable = true
            showAsDropDown(view)
            // Measuring after showing gives the natural content size. The update call below uses
            // it to shift the window 25dp left and 15dp down and make it twice the measured width.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            update(view, -DisplayUtils.dpToPx(ctx, 25f), DisplayUtils.dpToPx(ctx, 15f), contentView.measuredWidth * 2, contentView.measuredHeight)
        }
    }

    fun isShown() = popupWindow?.isShowing ?: false

    interface OnDanmuSettingListener {
        fun onDanmuTransparentChange(progress: Int)
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }


}
