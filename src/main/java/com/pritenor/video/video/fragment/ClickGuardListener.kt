/*
 * Click handler that asks the owning PlaylistDetailFragment to add a comment, unless
 * ClickGuard.isFastClick() returns true.
 */
package com.pritenor.video.video.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard

internal class ClickGuardListener(private val owner: PlaylistDetailFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!ClickGuard.isFastClick()) {
            owner.addComment()
        }
    }
}
