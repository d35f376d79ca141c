/*
 * Click listener that toggles the author subscription on the detail fragment for every click.
 */
package com.pritenor.video.subscribe.fragment

import android.view.View

class AuthorDetailClickListener(private val fragment: AuthorDetailFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.toggleSubscription()
    }
}
