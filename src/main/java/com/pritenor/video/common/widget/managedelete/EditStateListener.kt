/*
 * Callback that receives the new editing state as a boolean.
 */
package com.pritenor.video.common.widget.managedelete

interface EditStateListener {

    fun onEditStateChanged(isEditing: Boolean)

}
