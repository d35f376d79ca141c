/*
 * Handles the server's reply to a nickname save. Code 200 returns the new name to the calling
 * activity and closes it, code 2006 reports the name as already taken, and any other code reports
 * failure.
 */
package com.pritenor.video.mine.fragment

import android.app.Activity
import android.content.Intent
import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer

class NicknameSaveConsumer(private val owner: NickNameEditFragment) : Consumer<RespWrapperEntity<Int>> {

    override fun accept(entity: RespWrapperEntity<Int>) {

        if (entity.code == 200) {
            // 保存成功，显示toast
            owner.context?.let {
                ToastHelper.showToast(it, owner.getString(R.string.profile_edit_success))
            }
            val intent = Intent()
            // The name is read from the edit field when the reply arrives, so the result carries
            // whatever is typed at that moment, under the same "nick" key the factory uses.
            intent.putExtra("nick", owner.binding.nickname.text.toString())
            owner.imm.hideSoftInputFromWindow(
                owner.binding.nickname.windowToken,
                0
            )
            owner.activity?.run {
                setResult(Activity.RESULT_OK, intent)
            }
            owner.activity?.finish()
        } else if (entity.code == 2006) {
            owner.context?.let {
                ToastHelper.showToast(it, owner.getString(R.string.profile_edit_name_used))
            }
        } else {
            owner.context?.let {
                ToastHelper.showToast(it, owner.getString(R.string.profile_edit_fail))
            }
        }
    }
}
