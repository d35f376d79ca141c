/*
 * Creates a nickname edit fragment carrying the current nickname as its "nick" argument.
 */
package com.pritenor.video.mine.fragment

import android.os.Bundle

object NicknameFragmentFactory {

    @JvmStatic
    fun newInstance(nick: String): NickNameEditFragment =
        NickNameEditFragment().apply {
            arguments = Bundle().apply {
                putString("nick", nick)
            }
        }
}
