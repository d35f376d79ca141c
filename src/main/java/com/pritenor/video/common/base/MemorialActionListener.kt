/*
 * Callback interface whose four methods each receive one MemorialEntity, so implementers must
 * handle edit, delete, share and more.
 */
package com.pritenor.video.common.base

import com.pritenor.video.common.data.entity.MemorialEntity

interface MemorialActionListener {
    fun onMemorialEdit(memorialEntity: MemorialEntity)

    fun onMemorialDelete(memorialEntity: MemorialEntity)

    fun onMemorialShare(memorialEntity: MemorialEntity)

    fun onMemorialMore(memorialEntity: MemorialEntity)
}
