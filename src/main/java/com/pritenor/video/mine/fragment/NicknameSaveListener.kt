package com.pritenor.video.mine.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard

class NicknameSaveListener(private val fragment: NickNameEditFragment) :View.OnClickListener{
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastClick()) {
            val text = fragment.binding.nickname.text.toString()
            // The text is read when the tap happens and saved only if checkValid accepts it.
            if (fragment.checkValid(text)) {
                fragment.updateNickName(text)
            }
        }
    }
}
