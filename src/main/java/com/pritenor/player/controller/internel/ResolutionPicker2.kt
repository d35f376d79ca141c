/*
 * Shows a focusable popup window listing the resolutions given to setData. The entry marked
 * choosed is highlighted, and tapping any entry passes its ResolutionInfo to the registered
 * OnResolutionPickListener. Each call to show inflates fresh views from the current data and
 * creates a new PopupWindow. isShowing and dismiss only affect the newest window.
 */
package com.pritenor.player.controller.internel

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.pritenor.player.R
import com.pritenor.player.controller.internel.ResolutionPicker.OnResolutionPickListener
import com.pritenor.player.controller.internel.ResolutionPicker.ResolutionInfo
import com.pritenor.player.utils.PlayerUtil

class ResolutionPicker2 {
    private var popupWindow: PopupWindow? = null
    private val resolutions = ArrayList<ResolutionInfo>(0)
    private var listener: OnResolutionPickListener? = null

    fun isShowing(): Boolean {
        return popupWindow?.isShowing ?: false
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    /**
     * Replaces the whole list rather than adding to it, and returns this so that show can be
     * chained.
     */
    fun setData(data: List<ResolutionInfo>): ResolutionPicker2 {
        resolutions.clear()
        resolutions.addAll(data)
        return this
    }

    fun setPickListener(listener: OnResolutionPickListener) {
        this.listener = listener
    }

    fun show(anchor: View) {
        val context = anchor.context
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.layout_resolution2, null) as LinearLayout

        // add resolution list
        for (info in resolutions) {
            val itemView = inflater.inflate(R.layout.view_resolution_item2, null) as TextView
            itemView.text = info.name
            if (info.choosed) {
                itemView.setTextColor(context.resources.getColor(R.color.green_light))
                itemView.setBackgroundResource(R.color.resolution_pick_light_bg)
            }
            // A tap only forwards the entry to the listener, so closing the popup is left to
            // dismiss().
            itemView.setOnClickListener {
                listener?.onPicked(info)
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                PlayerUtil.dp2px(context, 57f)
            )
            contentView.addView(itemView, params)
        }
        // The popup is 193dp wide and as tall as its parent. It is focusable, and it is pinned to
        // the end edge of the anchor's window.
        val width = PlayerUtil.dp2px(context, 193f)
        val height = LinearLayout.LayoutParams.MATCH_PARENT
        popupWindow = PopupWindow(contentView, width, height, true)
        popupWindow?.contentView = contentView
        popupWindow?.showAtLocation(anchor, Gravity.END, -1, -1)
    }
}
