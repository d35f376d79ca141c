/*
 * Finishes the host activity of any Fragment on a click that ClickGuard.isFastClick() lets
 * through; nothing happens while the fragment is detached.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import androidx.fragment.app.Fragment
import base.lib.core.util.click.ClickGuard

class ActivityCloseClickListener(
    private val fragment: Fragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) return

        fragment.activity?.finish()
    }

}
