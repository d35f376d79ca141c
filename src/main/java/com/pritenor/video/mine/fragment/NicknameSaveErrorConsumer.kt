/*
 * On any save error, shows the generic failure toast, or nothing when the fragment has no context.
 */
package com.pritenor.video.mine.fragment

import app.crypto.ToastHelper
import com.pritenor.video.R
import io.reactivex.functions.Consumer

class NicknameSaveErrorConsumer(private val owner: NickNameEditFragment) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        owner.context?.let {
            ToastHelper.showToast(it, owner.getString(R.string.profile_edit_fail))
        }
    }
}
