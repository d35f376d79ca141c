/*
 * Inflates the flash_bar_view2 layout from the given context without attaching it to any parent
 * view.
 */
package com.pritenor.video.widget.flashbar

import android.content.Context
import android.view.LayoutInflater
import com.pritenor.video.R

class FlashBarInflater {
    fun inflateFlashBar(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.flash_bar_view2, null)
    }
}
