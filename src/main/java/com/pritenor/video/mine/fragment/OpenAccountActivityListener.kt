/*
 * Opens the profile screen from the account page once ClickGuard.isFastClick() lets the click
 * through; activity!! throws if the fragment is detached.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.mine.activity.ProfileIntent

class OpenAccountActivityListener(
    private val fragment: AccountManageFragment
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        if (ClickGuard.isFastClick()) return

        val activity = fragment.activity!!
        fragment.startActivity(ProfileIntent.createIntent(activity))
    }

}
