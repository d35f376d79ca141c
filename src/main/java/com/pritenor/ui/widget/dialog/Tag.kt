package com.pritenor.ui.widget.dialog

/**
 * 标签
 */
data class Tag(val text: String)
