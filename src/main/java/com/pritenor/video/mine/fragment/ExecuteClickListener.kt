/*
 * Forwards a click on the follow page to FollowFragment.showDialog, dropping clicks that
 * ClickGuard.isFastClick() rejects.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard

class ExecuteClickListener(
    private val fragment: FollowFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) return

        fragment.showDialog()
    }

}
