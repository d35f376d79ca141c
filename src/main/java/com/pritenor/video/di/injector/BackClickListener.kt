package com.pritenor.video.di.injector

import android.view.View
import base.lib.core.util.click.ClickGuard

internal class BackClickListener(private val fragment: NoticeFragment) : View.OnClickListener {
    /**
     * Finishes the host activity unless the click is a fast repeat.
     */
    override fun onClick(v: View) {
        if (!ClickGuard.isFastClick()) {
            fragment.activity?.finish()
        }
    }

}
