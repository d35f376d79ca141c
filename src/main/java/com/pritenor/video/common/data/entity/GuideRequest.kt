/*
 * Holds two lists of Long values, questions and options, as a BaseEntity.
 */
package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

class GuideRequest(val questions: List<Long>, val options: List<Long>): BaseEntity
