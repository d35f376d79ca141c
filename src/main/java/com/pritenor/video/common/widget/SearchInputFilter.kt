package com.pritenor.video.common.widget

import android.text.InputFilter
import android.text.Spanned

class SearchInputFilter(val view: SearchEditView) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int,
                        dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        // Returning "" drops the insertion: text matching pattern, or text inserted at index 60 or
        // later. A longer insertion is cut so the text stays within 60 characters.
        if (view.pattern.matcher(source.toString()).find() || dstart >= 60) {
            return ""
        }
        val keep = 60 - ((dest?.length ?: 0) - (dend - dstart))
        if (keep < end - start) {
            return if (keep <= 0) "" else source!!.subSequence(start, start + keep)
        }
        return source!!
    }
}
