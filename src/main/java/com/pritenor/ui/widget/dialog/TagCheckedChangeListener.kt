/*
 * Keeps the tag view's selected collection in step with one check box. Checking adds the Tag at
 * this position and unchecking removes it, each after firing the per-tag callback. The new
 * selection count is reported every time.
 */
package com.pritenor.ui.widget.dialog

import android.widget.CompoundButton

/**
 * 选中不喜欢事件监听
 */
internal class TagCheckedChangeListener(
    private val tagView: TagView,
    private val position: Int,
    private val tagList: List<Tag>,
): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            tagView.listener?.onTagSelected(position)
            tagView.tags.add(tagList[position])
        } else {
            tagView.listener?.onTagUnselected(position)
            tagView.tags.remove(tagList[position])
        }
        // 选中总数回调接口
        tagView.listener?.onSelectedCountChanged(tagView.tags.size)

    }
}
