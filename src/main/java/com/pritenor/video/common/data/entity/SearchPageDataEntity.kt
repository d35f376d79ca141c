package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A page of search results: the cards, in the order shown.
 */
data class SearchPageDataEntity(var pageData: List<SearchCardDataEntity> = ArrayList()) : BaseEntity
