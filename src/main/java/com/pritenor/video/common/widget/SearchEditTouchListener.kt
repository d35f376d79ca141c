/*
 * Marks the search view focused on every touch event. It returns false so the view still handles
 * the touch.
 */
package com.pritenor.video.common.widget

import android.view.MotionEvent
import android.view.View

internal class SearchEditTouchListener (val searchEditView: SearchEditView) : View.OnTouchListener{
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        searchEditView.setSearchFocus(true)
        return false
    }
}
