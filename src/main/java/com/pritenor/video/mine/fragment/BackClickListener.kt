package com.pritenor.video.mine.fragment

import android.view.View
import lib.base.app.utils.click.ClickGuard

internal class BackClickListener(private val fragment: NickNameEditFragment) : View.OnClickListener {
    /**
     * Finishes the whole host activity when ClickGuard.isAllowed() returns false.
     */
    override fun onClick(v: View) {
        if (!ClickGuard.isAllowed()) {
            fragment.activity?.finish()
        }
    }

}
