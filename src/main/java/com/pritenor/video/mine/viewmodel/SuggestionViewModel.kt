/*
 * Submits user feedback as a SuggestInfo and uploads attached images through
 * SuggestServiceWrapper, returning Observables of RespWrapperEntity. Image upload builds a
 * multipart part from a file path the same way ProfileViewModel does, but sends it to the
 * suggestion service.
 */
package com.pritenor.video.mine.viewmodel

import android.content.Context
import com.pritenor.video.api.SuggestServiceWrapper
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.PictureUploadResult
import com.pritenor.video.common.data.info.SuggestInfo
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SuggestionViewModel @Inject constructor(val repo: SuggestServiceWrapper, context: Context) : BaseViewModel(context) {
    fun submitSuggest(info: SuggestInfo): Observable<RespWrapperEntity<String>> {
        return repo.submitSuggest(info)
    }

    fun uploadImage(path: String): Observable<RespWrapperEntity<PictureUploadResult>> {
        val file = File(path)
        val body = RequestBody.create(MediaType.parse("image/*"), file)
        val part = MultipartBody.Part.createFormData("file", "", body)
        return repo.uploadImage(part)
    }
}
