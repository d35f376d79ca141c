package com.pritenor.video.common.widget

/**
 * Callback that receives an integer progress value as work advances.
 */
interface ProgressListener {

    fun onProgress(progress: Int)
}
