/*
 * Gson type token carrying the ArrayList<VideoEntity> generic type for parsing video lists.
 */
package com.pritenor.video.common.converter

import com.google.gson.reflect.TypeToken
import com.pritenor.video.common.data.entity.VideoEntity

class VideoListToken internal constructor() : TypeToken<ArrayList<VideoEntity>?>()
