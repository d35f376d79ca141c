/*
 * Four side margins in pixels; MarginItemDecoration reads left, right and bottom.
 */
package com.pritenor.video.playlist.decoration

data class DecorationMargin(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) {
}
