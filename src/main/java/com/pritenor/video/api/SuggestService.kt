/*
 * Declares the feedback endpoints for Retrofit: submitting a SuggestInfo body and uploading one
 * image as a multipart part, each returning an Observable of RespWrapperEntity.
 */
package com.pritenor.video.api

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.PictureUploadResult
import com.pritenor.video.common.data.info.SuggestInfo
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SuggestService {
    @POST("/api/suggest")
    fun submitSuggest(@Body info: SuggestInfo): Observable<RespWrapperEntity<String>>

    @POST("/api/upload/image")
    @Multipart
    fun uploadImage(@Part body: MultipartBody.Part): Observable<RespWrapperEntity<PictureUploadResult>>
}
