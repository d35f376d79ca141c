package com.pritenor.video.common.data.info

/**
 * Order of the playlist list; the ordinal is the server's sorted_by (0 newest, 1 most played).
 */
enum class MemorialSort {
    NEW,
    HOT
}
