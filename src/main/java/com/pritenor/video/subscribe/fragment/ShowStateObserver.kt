/*
 * Observer that maps a boolean to the status bar view. The view is shown only for true while the
 * fragment has a context, and hidden for false, null or a detached fragment.
 */
package com.pritenor.video.subscribe.fragment

import androidx.lifecycle.Observer

class ShowStateObserver(private val fragment: AuthorDetailFragment) : Observer<Boolean> {

    override fun onChanged(show: Boolean?) {
        if (show == true && fragment.context != null) {
            fragment.showStatusBarView()
        } else {
            fragment.hideStatusBarView()
        }
    }
}
