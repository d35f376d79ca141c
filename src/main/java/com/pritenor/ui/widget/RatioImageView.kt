package com.pritenor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * ImageView whose height follows its measured width at a 16:9 cover ratio.
 */
class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        setMeasuredDimension(width, (width * HEIGHT_RATIO).toInt())
    }

    companion object {
        private const val HEIGHT_RATIO = 9f / 16f
    }
}
