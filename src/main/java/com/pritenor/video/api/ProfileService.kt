/*
 * Declares two profile endpoints for Retrofit: a profile update whose ProfileInfo body is
 * serialized by the configured converter, and a multipart image upload.
 */
package com.pritenor.video.api

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.PictureUploadResult
import com.pritenor.video.common.data.info.ProfileInfo
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ProfileService {
    @POST("/api/user/update")
    fun updateProfile(@Body info: ProfileInfo): Observable<RespWrapperEntity<Int>>

    @POST("/api/upload/user_image")
    @Multipart
    fun uploadUserImage(@Part body: MultipartBody.Part): Observable<RespWrapperEntity<PictureUploadResult>>
}
