package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

/**
 * Body of /api/save/barrage: a danmu with its content, shown at time (ms of play, as a decimal
 * string) of the video.
 */
class DanmuSendRequest(val videoId: String, val content: String, val time: String) : BaseEntity
