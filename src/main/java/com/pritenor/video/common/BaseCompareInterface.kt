package com.pritenor.video.common

/**
 * Lets a list item decide for itself whether it is the same item, and whether its contents are
 * unchanged, when a list is diffed. itemId is the item's stable id where it has one.
 */
interface BaseCompareInterface<T> {
    val itemId: Long?
        get() = null

    fun areItemsTheSame(newObj: T): Boolean

    fun areContentsTheSame(newObj: T): Boolean
}
