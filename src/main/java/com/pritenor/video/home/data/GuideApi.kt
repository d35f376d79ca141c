/*
 * Declares the guide questionnaire endpoints; unlike the other APIs here their responses are not
 * wrapped in RespWrapperEntity, and the submit call returns a raw JSONObject.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.data.entity.GuideEntity
import com.pritenor.video.common.data.request.GuideRequest
import io.reactivex.Observable
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GuideApi {
    /**
     * 问题列表
     */
    @GET("/api/get_question_list")
    fun fetchQuestionList(): Observable<GuideEntity>

    /**
     * 提交问题项结果
     */
    @POST("/api/submit_question_options")
    fun submitQuestionOptions(
        @Body body: GuideRequest
    ): Observable<JSONObject>
}
