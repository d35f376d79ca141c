/*
 * Contract for removing items by their string keys; the selection controllers pass it their
 * selected ids.
 */
package com.pritenor.video.common.widget.managedelete

interface DeleteManager {
    fun deleteItems(keys: List<String>)
}
