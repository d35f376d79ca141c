/*
 * Adds a back icon at the top start corner of the base controls. It starts hidden, the page shows
 * or hides it with showBackBtn, and a click calls the controller's clickBackBtn.
 */
package com.pritenor.player.controller.internel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.pritenor.player.utils.PlayerUtil

/**
 * The controls of the normal (portrait) size, with a back button at the top left.
 */
class PortraitVideoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseVideoView(context, attrs, defStyle) {

    private val backButton = ImageView(context)

    init {
        backButton.setImageResource(android.R.drawable.ic_menu_revert)
        // GONE rather than INVISIBLE, so the hidden button takes no space and gets no touches.
        backButton.visibility = View.GONE
        backButton.setOnClickListener { mController?.clickBackBtn() }
        addView(backButton, LayoutParams(dp(40), dp(40), Gravity.TOP or Gravity.START))
    }

    fun showBackBtn(show: Boolean) {
        backButton.visibility = if (show) View.VISIBLE else View.GONE
    }
}
