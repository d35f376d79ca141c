/*
 * Gson type token that captures ArrayList<MemorialEntity> as a full generic Type for parsing
 * memorial lists.
 */
package com.pritenor.video.common.converter

import com.google.gson.reflect.TypeToken
import com.pritenor.video.common.data.entity.MemorialEntity

class MemorialListToken internal constructor() : TypeToken<ArrayList<MemorialEntity>?>()
