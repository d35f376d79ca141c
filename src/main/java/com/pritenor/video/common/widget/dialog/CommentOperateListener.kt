/*
 * Receives CommentPopDialog's copy, reply and delete taps, and backdrop dismissals.
 */
package com.pritenor.video.common.widget.dialog

interface CommentOperateListener {

    fun onCopy()

    fun onReply()

    fun onDelete()

    fun onDismiss()
}
