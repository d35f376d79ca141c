package com.pritenor.ui.flashbar

/**
 * The flash bar shown at the top or bottom of a screen; its view is the flash_bar_view layout
 * (FlashBarBinding). The app only keeps a reference to one.
 */
class Flashbar
