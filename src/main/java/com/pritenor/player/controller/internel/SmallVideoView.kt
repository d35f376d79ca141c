package com.pritenor.player.controller.internel

import android.content.Context
import android.util.AttributeSet

/**
 * The controls of the small (vertical) video size.
 */
class SmallVideoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseVideoView(context, attrs, defStyle)
