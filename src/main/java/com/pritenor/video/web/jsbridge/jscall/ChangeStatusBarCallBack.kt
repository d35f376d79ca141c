package com.pritenor.video.web.jsbridge.jscall

/**
 * Called when the page asks for another status bar colour, a packed ARGB int.
 */
interface ChangeStatusBarCallBack {
    fun updateStatusBarBg(color: Int)
}
