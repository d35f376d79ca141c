/*
 * Empties the nickname field on a click, unless ClickGuard reports the tap as too fast.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard

class ClearNicknameListener(private val fragment: NickNameEditFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastClick()) {
            fragment.binding.nickname.setText("")
        }
    }
}
