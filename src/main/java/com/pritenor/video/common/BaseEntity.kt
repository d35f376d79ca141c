/*
 * Supplies entity type codes; the default type is TYPE_FIRST.
 */
package com.pritenor.video.common

interface BaseEntity {

    fun getEntityType(): Int {
        return TYPE_FIRST
    }

    companion object {
        const val TYPE_FIRST = 11
        const val TYPE_SECOND = 12
    }
}
