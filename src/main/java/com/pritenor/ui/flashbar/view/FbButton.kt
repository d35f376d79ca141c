package com.pritenor.ui.flashbar.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * Text-only action button of the flash bar.
 */
class FbButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        isClickable = true
        isFocusable = true
    }
}
