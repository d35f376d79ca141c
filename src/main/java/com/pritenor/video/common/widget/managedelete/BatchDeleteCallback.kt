/*
 * Declares the three user actions of batch deletion: entering edit mode, cancelling, and deleting
 * the current selection.
 */
package com.pritenor.video.common.widget.managedelete

interface BatchDeleteCallback {

    fun enterEditMode()

    fun onCancel()

    fun onDelete()
}
