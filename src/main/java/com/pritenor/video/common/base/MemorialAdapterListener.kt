/*
 * Selection callbacks with empty default bodies, so subclasses override only the variant they
 * need.
 */
package com.pritenor.video.common.base

import com.pritenor.video.common.data.entity.MemorialEntity

abstract class MemorialAdapterListener {

    open fun onMemorialSelect(memorialEntity: MemorialEntity) {}

    open fun onMemorialSelectAt(memorialEntity: MemorialEntity, position: Int) {}

}
