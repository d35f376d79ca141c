/*
 * Click and long-click hooks for a MemorialEntity; both do nothing unless overridden.
 */
package com.pritenor.video.common.base

import com.pritenor.video.common.data.entity.MemorialEntity

abstract class MemorialItemClickListener {

    open fun onMemorialClick(memorialEntity: MemorialEntity) {
    }

    open fun onMemorialLongClick(memorialEntity: MemorialEntity) {
    }

}
