/*
 * Implements GuideApi by forwarding both calls to the constructor's service, so the requests are
 * whatever that service builds.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.data.entity.GuideEntity
import com.pritenor.video.common.data.request.GuideRequest
import io.reactivex.Observable
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class GuideApiWrapper(
    private val service: GuideApi
) : GuideApi {
    var guideApi: GuideApi = service

    @GET("/api/get_question_list")
    override fun fetchQuestionList(): Observable<GuideEntity> {
        // Calls go to service, the constructor value, even if guideApi is later reassigned.
        return service.fetchQuestionList()
    }

    @POST("/api/submit_question_options")
    override fun submitQuestionOptions(@Body body: GuideRequest): Observable<JSONObject> {
        return service.submitQuestionOptions(body)
    }
}
