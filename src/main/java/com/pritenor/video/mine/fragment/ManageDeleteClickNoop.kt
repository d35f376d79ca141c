/*
 * Resets the suggest fragment's image view on each click.
 */
package com.pritenor.video.mine.fragment

import android.view.View

internal class SuggestClickListener2(private val fragment: SuggestFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.resetImageView()
    }
}
