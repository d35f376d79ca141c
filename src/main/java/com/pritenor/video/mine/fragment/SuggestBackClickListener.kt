/*
 * Despite the name, a click opens the fragment's image picker rather than going back.
 */
package com.pritenor.video.mine.fragment

import android.view.View

class SuggestBackClickListener(private val fragment: SuggestFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.startImagePicker()
    }
}
