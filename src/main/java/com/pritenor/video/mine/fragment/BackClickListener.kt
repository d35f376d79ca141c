package com.pritenor.video.mine.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard

internal class BackClickListener(private val fragment: NickNameEditFragment) : View.OnClickListener {
    /**
     * Finishes the whole host activity unless the click is a fast repeat.
     */
    override fun onClick(v: View) {
        if (!ClickGuard.isFastClick()) {
            fragment.activity?.finish()
        }
    }

}
