package com.pritenor.ui.widget.dialog

/**
 * Per-tag selection callbacks; the count callback follows every select or unselect.
 */
interface OnTagSelectListener {

    /**
     * 标签点击事件
     *
     * @param position 选择的标签位置
     */
    fun onTagSelected(position: Int)

    /**
     * 选择的标签数量变化事件
     *
     * @param count 选择的标签总数
     */
    fun onSelectedCountChanged(count: Int)

    /**
     * 标签取消选择事件
     */
    fun onTagUnselected(position: Int)
}
