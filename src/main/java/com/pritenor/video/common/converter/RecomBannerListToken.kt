/*
 * Gson type token that captures ArrayList<RecomBannerEntity> as a full generic Type for parsing
 * banner lists.
 */
package com.pritenor.video.common.converter

import com.google.gson.reflect.TypeToken
import com.pritenor.video.common.data.entity.RecomBannerEntity

class RecomBannerListToken internal constructor() : TypeToken<ArrayList<RecomBannerEntity>?>()
