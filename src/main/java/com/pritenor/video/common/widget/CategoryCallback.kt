/*
 * Callback for category events: loading, selecting a HomeCategoryInfo, and clearing.
 */
package com.pritenor.video.common.widget

import com.pritenor.video.common.data.info.HomeCategoryInfo

interface CategoryCallback {

    fun onLoad()

    fun onSelect(info: HomeCategoryInfo)

    fun onClear()
}
