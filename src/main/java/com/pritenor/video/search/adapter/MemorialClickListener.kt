/*
 * Callback receiving the memorial whose view was clicked, from MemorialClickHandler.
 */
package com.pritenor.video.search.adapter

import com.pritenor.video.common.data.entity.MemorialEntity

interface MemorialClickListener {
    fun onMemorialClick(it: MemorialEntity)
}
