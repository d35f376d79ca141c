/*
 * Implements SuggestService by passing each call and its argument straight to the wrapped service,
 * adding no logic of its own.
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

class SuggestServiceWrapper(private val service: SuggestService) : SuggestService {
    @POST("/api/suggest")
    override fun submitSuggest(@Body info: SuggestInfo): Observable<RespWrapperEntity<String>> {
        return service.submitSuggest(info)
    }

    /**
     * These annotations only mirror SuggestService; Retrofit takes request details from the
     * interface, not from this class.
     */
    @POST("/api/upload/image")
    @Multipart
    override fun uploadImage(@Part body: MultipartBody.Part): Observable<RespWrapperEntity<PictureUploadResult>> {
        return service.uploadImage(body)
    }
}
