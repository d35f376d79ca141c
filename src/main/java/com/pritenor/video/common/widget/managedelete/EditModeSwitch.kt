package com.pritenor.video.common.widget.managedelete

import androidx.lifecycle.v

/**
 * Lets a screen switch between normal browsing and multi-select editing.
 */
interface EditModeSwitch {

    fun getEditModeState(): v<Boolean>

    fun observeEditMode(editModeState: v<Boolean>)

    fun enterEditMode()

    fun exitEditMode()

    fun isEditMode(): Boolean

    fun selectAll()
}
