package com.pritenor.player.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

object PlayerUtil {

    fun dp2px(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * The activity behind a context, unwrapping ContextWrappers; null when there is none.
     */
    fun scanForActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) return context
        if (context is ContextWrapper) return scanForActivity(context.baseContext)
        return null
    }

    fun hideActionBar(context: Context) {
        (scanForActivity(context) as? AppCompatActivity)?.supportActionBar?.hide()
    }

    fun showActionBar(context: Context) {
        (scanForActivity(context) as? AppCompatActivity)?.supportActionBar?.show()
    }

    /**
     * mm:ss, or h:mm:ss from an hour on.
     */
    fun formatTime(ms: Int): String {
        val total = ms / 1000
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
