/*
 * Final step of the picture chain. It applies newUrl, set earlier by PictureUploadMapper, to the
 * account info with an empty first argument, then hides the loading dialog.
 */
package com.pritenor.video.mine.fragment

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer

internal class UploadSuccessConsumer(private val fragment: FollowFragment) : Consumer<RespWrapperEntity<Int>> {
    override fun accept(t: RespWrapperEntity<Int>?) {
        fragment.updateAccountInfo("", fragment.newUrl)
        fragment.loadingDialog?.dismiss()
    }
}
