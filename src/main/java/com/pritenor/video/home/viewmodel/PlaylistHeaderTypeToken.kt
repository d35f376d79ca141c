/*
 * Captures the full generic response type so Gson can deserialize a wrapped playlist header
 * despite type erasure.
 */
package com.pritenor.video.home.viewmodel

import com.google.gson.reflect.TypeToken
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.PlaylistHeaderEntity

class PlaylistHeaderTypeToken : TypeToken<RespWrapperEntity<PlaylistHeaderEntity>>()
