/*
 * Passes every content change notification to the dialog's handleContentChange, on the thread of
 * the given handler, and ignores both selfChange and the uri.
 */
package com.pritenor.video.home.fragment

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

class ContentChangeObserver(private val dialog: ConfirmDialog, handler: Handler) :
    ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        dialog.handleContentChange()
    }
}
