/*
 * Click listener whose every click asks the search view model to clear the stored search history.
 */
package com.pritenor.video.search.fragment

import android.view.View

class ViewModelActionClickListener (private val fragment: SearchFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.clearSearchHistory()
    }
}
