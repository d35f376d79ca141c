/*
 * Maps a pair of integer player codes, what and extra, to an ErrorCode.
 */
package com.pritenor.player.exceptions

interface ErrorCodeMapper {

    fun map(what: Int, extra: Int): ErrorCode

}
