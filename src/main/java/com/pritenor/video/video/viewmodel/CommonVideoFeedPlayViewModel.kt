package com.pritenor.video.video.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pritenor.video.comment.data.VideoRepo
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.report.ReporterProvider
import com.pritenor.video.report.data.BiReporter
import javax.inject.Inject

/**
 * The state a feed-play page shares with its player: the video playing now, whose danmu
 * VideoDanmuDataSource loads through videoRepo.
 */
class CommonVideoFeedPlayViewModel @Inject constructor(
    val videoRepo: VideoRepo,
    override var reporter: BiReporter,
    val context: Context
) : ViewModel(), ReporterProvider {

    var currentVideo: VideoEntity? = null
}
