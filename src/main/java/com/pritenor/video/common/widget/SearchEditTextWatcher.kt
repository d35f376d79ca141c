/*
 * Pushes the full text of the search field into the view's subjectTextChange after every edit.
 */
package com.pritenor.video.common.widget

import android.text.Editable
import android.text.TextWatcher

class SearchEditTextWatcher(val view: SearchEditView) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null editable is emitted as the string "null", since Kotlin's toString on a nullable
        // returns that.
        view.subjectTextChange.onNext(editable.toString())
    }

    override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
