/*
 * Holds two lists of Long ids, questions and options, as a BaseEntity.
 */
package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

class GuideRequest(val questions: List<Long>, val options: List<Long>) : BaseEntity
