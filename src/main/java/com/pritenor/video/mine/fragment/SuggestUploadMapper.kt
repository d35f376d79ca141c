/*
 * Turns a picture upload response into the suggestion submit request: on success it builds a
 * SuggestInfo from the uploaded file URL and the fragment's contact and message fields and returns
 * the submitSuggest stream; otherwise it shows an error toast and returns a stream with no items.
 */
package com.pritenor.video.mine.fragment

import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.PictureUploadResult
import com.pritenor.video.common.data.info.SuggestInfo
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class SuggestUploadMapper(private val host: SubmitClickListener) : Function<RespWrapperEntity<PictureUploadResult>, Observable<RespWrapperEntity<String>>> {
    override fun apply(t: RespWrapperEntity<PictureUploadResult>): Observable<RespWrapperEntity<String>> {
        // Both success() and a code of 200 are needed; if either fails, the error branch runs.
        if (t.success() && t.code == 200) {
            // save info to server
            val info = SuggestInfo()
            info.imgs.add(t.data.fileUrl)
            info.contact = host.fragment.binding.mineSuggestContractEdt.text.toString()
            info.message = host.fragment.binding.mineSuggestEdittext.text.toString()
            return host.fragment.viewModel.submitSuggest(info)
        } else {
            host.fragment.context?.let {
                app.crypto.ToastHelper.showToast(it, host.fragment.getString(R.string.profile_upload_image_error))
            }
            return Observable.empty()
        }
    }
}
