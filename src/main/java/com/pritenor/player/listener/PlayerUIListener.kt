package com.pritenor.player.listener

/**
 * Clicks on the controller views. Returning true means the click is handled and the controller
 * does nothing more.
 */
open class PlayerUIListener {
    open fun onPlayPauseBtn(): Boolean = false

    open fun onClickWriteDanmu(): Boolean = false

    open fun onClickFastPlay(): Boolean = false

    open fun onHideDanmuBtn(): Boolean = false

    open fun onShowDanmuBtn(): Boolean = false

    open fun onClickFullScreen(): Boolean = false

    open fun onClickNextVideoTip(): Boolean = false
}
