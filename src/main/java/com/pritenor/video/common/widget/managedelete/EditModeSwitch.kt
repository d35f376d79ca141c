/*
 * Contract for a component that toggles edit mode, exposes and observes that state as
 * MutableLiveData, reports whether it is active, and can select all items.
 */
package com.pritenor.video.common.widget.managedelete

import androidx.lifecycle.MutableLiveData

interface EditModeSwitch {

    fun getEditModeState(): MutableLiveData<Boolean>

    fun observeEditMode(editModeState: MutableLiveData<Boolean>)

    fun enterEditMode()

    fun exitEditMode()

    fun isEditMode(): Boolean

    fun selectAll()
}
