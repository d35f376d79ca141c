/*
 * Sends profile edits and avatar image uploads to ProfileServiceWrapper, returning each response
 * as an Observable of RespWrapperEntity. Updates wrap name and avatar in a ProfileInfo, while
 * uploads first turn a local file path into a multipart part.
 */
package com.pritenor.video.mine.viewmodel

import android.content.Context
import com.pritenor.video.api.ProfileServiceWrapper
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.PictureUploadResult
import com.pritenor.video.common.data.info.ProfileInfo
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileViewModel @Inject constructor(val context: Context,
    val repo: ProfileServiceWrapper) : BaseViewModel(context) {
  fun updateProfile(name: String,
      avatar: String): Observable<RespWrapperEntity<Int>> {
    return repo.updateProfile(ProfileInfo(name, avatar))
  }

  fun uploadImage(path: String): Observable<RespWrapperEntity<PictureUploadResult>> {
    val file = File(path)
    val body = RequestBody.create(MediaType.parse("image/*"), file)
    // The part goes under form field "file" with an empty file name, and nothing here checks that
    // the path exists.
    val part = MultipartBody.Part.createFormData("file", "", body)
    return repo.uploadUserImage(part)
  }
}
