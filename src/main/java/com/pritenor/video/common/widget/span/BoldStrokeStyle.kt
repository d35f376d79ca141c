/*
 * Character style that draws the covered text with fake bold and a stroke width of 1 on the
 * TextPaint.
 */
package com.pritenor.video.common.widget.span

import android.text.TextPaint
import android.text.style.CharacterStyle

class BoldStrokeStyle : CharacterStyle() {

    override fun updateDrawState(tp: TextPaint) {
        tp.isFakeBoldText = true
        tp.strokeWidth = 1f
    }
}
