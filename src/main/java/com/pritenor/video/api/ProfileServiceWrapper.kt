/*
 * Implements ProfileService by forwarding each call unchanged to the wrapped service and returning
 * that service's Observable as is.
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

class ProfileServiceWrapper(private val service: ProfileService) : ProfileService {
    @POST("/api/user/update")
    override fun updateProfile(@Body info: ProfileInfo): Observable<RespWrapperEntity<Int>> {
        return service.updateProfile(info)
    }

    /**
     * These annotations repeat the interface's. Retrofit reads them only from the interface it
     * proxies, so the behaviour here depends solely on service.
     */
    @Multipart
    @POST("/api/upload/user_image")
    override fun uploadUserImage(@Part body: MultipartBody.Part): Observable<RespWrapperEntity<PictureUploadResult>> {
        return service.uploadUserImage(body)
    }
}
