/*
 * Holds the int codes that the diff callback and the delegates compare against cardType, exposed
 * through read-only getters over private constants.
 */
package com.pritenor.video.search.adapter

object SearchCardType {
    private const val VIDEO_CARD = 0
    private const val PLAYLIST_CARD = 1
    private const val LIST_CARD = 2
    /**
     * Codes 1002 to 1004 are the header kinds that SearchTitleDelegate renders.
     */
    private const val VIDEO_TITLE_CARD = 1002
    private const val AUTHOR_CARD = 1003
    private const val MEMORIAL_CARD = 1004

    val videoType: Int
        get() = VIDEO_CARD

    val playlistType: Int
        get() = PLAYLIST_CARD

    val listType: Int
        get() = LIST_CARD

    val videoTitleType: Int
        get() = VIDEO_TITLE_CARD

    val authorType: Int
        get() = AUTHOR_CARD

    val memorialType: Int
        get() = MEMORIAL_CARD
}
