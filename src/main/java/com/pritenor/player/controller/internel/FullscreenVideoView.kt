/*
 * Adds two 40 dp icon buttons on top of the base controls: a back icon at the top start corner
 * that calls the controller's clickBackBtn, and a share icon at the top end corner that calls the
 * ShareListener set most recently.
 */
package com.pritenor.player.controller.internel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import com.pritenor.player.listener.ShareListener

/**
 * The controls of the full screen size: back leaves full screen; a share button.
 */
class FullscreenVideoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseVideoView(context, attrs, defStyle) {

    private var shareListener: ShareListener? = null

    init {
        val back = ImageView(context)
        back.setImageResource(android.R.drawable.ic_menu_revert)
        back.setOnClickListener { mController?.clickBackBtn() }
        addView(back, LayoutParams(dp(40), dp(40), Gravity.TOP or Gravity.START))
        val share = ImageView(context)
        share.setImageResource(android.R.drawable.ic_menu_share)
        // Clicks before setShareListener is called do nothing.
        share.setOnClickListener { shareListener?.onShareClick() }
        addView(share, LayoutParams(dp(40), dp(40), Gravity.TOP or Gravity.END))
    }

    fun setShareListener(listener: ShareListener) {
        shareListener = listener
    }
}
