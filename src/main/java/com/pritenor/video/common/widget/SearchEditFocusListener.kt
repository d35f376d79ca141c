/*
 * Copies the search field's focus into SearchEditView, then publishes the new state on its focus
 * subject.
 */
package com.pritenor.video.common.widget

import android.view.View

internal class SearchEditFocusListener(val searchEditView : SearchEditView) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            searchEditView.setSearchFocus(true)
        } else {
            searchEditView.setSearchFocus(false)
        }
        searchEditView.subjectFocusChange.onNext(hasFocus)
    }
}
