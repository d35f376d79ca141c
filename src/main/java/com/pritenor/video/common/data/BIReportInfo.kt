package com.pritenor.video.common.data

/**
 * The BI state of one shown item: the ids and name sent with its reports, the group (biTag) its
 * exposure is sent under, which of exposure, click and play were sent already, and the watch
 * timing that the view report sends (viewTime played and viewPauseTime paused, in ms).
 * startTime and pauseTime mark the running play or pause, 0 while none runs.
 */
class BIReportInfo {
    var biVideoId: String? = null
    var biPlaylistId: String? = null
    var biName: String? = null
    var biTag: String? = null
    var reportedExpose: Boolean = false
    var reportedClick: Boolean = false
    var reportedPlay: Boolean = false
    var auto: Boolean = true
    var startTime: Long = 0
    var viewTime: Long = 0
    var viewPauseTime: Long = 0
    var pauseTime: Long = 0

    /**
     * Playing starts or resumes: a running pause is added to viewPauseTime.
     */
    fun videoStart() {
        val now = System.currentTimeMillis()
        if (pauseTime > 0) {
            viewPauseTime += now - pauseTime
            pauseTime = 0
        }
        if (startTime == 0L) {
            startTime = now
        }
    }

    /**
     * Playing pauses: the running play is added to viewTime.
     */
    fun videoPause() {
        val now = System.currentTimeMillis()
        if (startTime > 0) {
            viewTime += now - startTime
            startTime = 0
        }
        if (pauseTime == 0L) {
            pauseTime = now
        }
    }

    /**
     * Watching ends: the running play or pause is added to its total.
     */
    fun videoEnd() {
        val now = System.currentTimeMillis()
        if (startTime > 0) {
            viewTime += now - startTime
            startTime = 0
        }
        if (pauseTime > 0) {
            viewPauseTime += now - pauseTime
            pauseTime = 0
        }
    }

    fun videoReset() {
        startTime = 0
        viewTime = 0
        viewPauseTime = 0
        pauseTime = 0
    }
}
