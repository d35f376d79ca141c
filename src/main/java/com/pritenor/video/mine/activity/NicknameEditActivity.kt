package com.pritenor.video.mine.activity

import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.mine.fragment.NicknameFragmentFactory

/**
 * Hosts NickNameEditFragment with the nickname that NicknameEditIntent put under "nick"; the
 * fragment returns the new one as the result.
 */
class NicknameEditActivity : BaseActivity() {

    override val activityName: String
        get() = "NicknameEditActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val nick = intent.getStringExtra("nick") ?: ""
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, NicknameFragmentFactory.newInstance(nick))
                .commit()
        }
    }
}
