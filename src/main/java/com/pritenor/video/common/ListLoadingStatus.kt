package com.pritenor.video.common

/**
 * The state of a list's refresh and load-more, observed by the list fragment. An error constant
 * carries the message of the failure that posted it.
 */
enum class ListLoadingStatus {
    REFRESH_LOADING,
    REFRESH_SUCCESS,
    REFRESH_ERROR,
    LOAD_MORE_LOADING,
    LOAD_MORE_SUCCESS,
    LOAD_MORE_ERROR,
    LOAD_MORE_NO_MORE_DATA;

    private var errorMsg: String? = null

    fun setMsg(msg: String?) {
        errorMsg = msg
    }

    fun getMsg(): String? = errorMsg
}
