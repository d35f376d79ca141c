/*
 * Opens the nickname edit screen for a result, prefilled with the account's nickname, or with an
 * empty string when the account or nickname is null.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import app.account.AccountInfo
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.mine.activity.NicknameEditIntent

class BindAccountClickListener(
    private val fragment: FollowFragment,
    private val account: AccountInfo?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) return

        // Request code 10001 is how the follow page tells this result apart in its
        // onActivityResult; context!! throws if the fragment is detached.
        fragment.startActivityForResult(
            NicknameEditIntent.createIntent(
                fragment.context!!,
                account?.getNickName() ?: ""
            ),
            10001
        )
    }

}
