/*
 * Click listener that clears the search fragment's edit input on every click.
 */
package com.pritenor.video.search.fragment

import android.view.View

class SearchClickListener (private val fragment: SearchFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.clearSearchEditInput()
    }
}
