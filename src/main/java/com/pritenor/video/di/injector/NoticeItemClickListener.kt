package com.pritenor.video.di.injector

import com.pritenor.video.common.data.entity.NoticeEntity

/**
 * Gets the tapped row's entity; NoticeFragment opens its url.
 */
interface NoticeItemClickListener {
    fun onNoticeClick(noticeEntity: NoticeEntity)
}
