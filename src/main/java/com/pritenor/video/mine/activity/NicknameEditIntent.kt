/*
 * Builds an Intent for NicknameEditActivity that carries the current nickname as the "nick" string
 * extra.
 */
package com.pritenor.video.mine.activity

import android.content.Context
import android.content.Intent

object NicknameEditIntent {
    fun createIntent(context: Context, nick: String): Intent {
        val intent = Intent(context, NicknameEditActivity::class.java)
        intent.putExtra("nick", nick)
        return intent
    }
}
