/*
 * Turns a picture-upload response into the next request. When the upload succeeded, it chains into
 * updateProfile with the returned file URL. Otherwise it ends the chain after a failure toast.
 */
package com.pritenor.video.mine.fragment

import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.PictureUploadResult
import com.pritenor.video.mine.viewmodel.ProfileViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class PictureUploadMapper(private val fragment: FollowFragment) : Function<RespWrapperEntity<PictureUploadResult>, Observable<RespWrapperEntity<Int>>> {
    override fun apply(result: RespWrapperEntity<PictureUploadResult>): Observable<RespWrapperEntity<Int>> {
        // Both checks must pass: a success flag with a code other than 200 still takes the failure
        // branch.
        return if (result.success() && result.code == 200) {
            // Stored so UploadSuccessConsumer can apply the same URL to the account once the
            // update emits.
            fragment.newUrl = result.data.fileUrl
            (fragment.viewModel as ProfileViewModel).updateProfile("", result.data.fileUrl)
        } else {
            fragment.loadingDialog?.dismiss()
            ToastHelper.showToast(fragment.context!!, fragment.getString(R.string.profile_upload_picture_error))
            // An empty Observable emits nothing, so the success consumer never runs. That is why
            // the dialog is dismissed in this branch.
            Observable.empty()
        }
    }
}
