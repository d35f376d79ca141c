/*
 * Mirrors tag checks into the dialog's selectTags and enables the confirm view only while at least
 * one tag is checked.
 */
package com.pritenor.ui.widget.dialog

import app.databinding.R

class TagSelectionListener (private val dialog: DislikeSheetDialog) : OnTagSelectListener {

    override fun onTagSelected(position: Int) {
        // position indexes tagsKey; when tagsKey is null the selection stays unchanged.
        dialog.tagsKey?.let { keys -> dialog.selectTags.add(keys[position]) }
    }

    override fun onTagUnselected(position: Int) {
        dialog.tagsKey?.let { keys -> dialog.selectTags.remove(keys[position]) }
    }

    override fun onSelectedCountChanged(selectedCount: Int) {
        // A count of zero greys out and disables confirm; any other count re-enables it.
        if (selectedCount == 0) {
            dialog.tvConfirm.setTextColor(dialog.context.resources.getColor(R.color.text_color_disable))
            dialog.tvConfirm.isEnabled = false
        } else {
            dialog.tvConfirm.setTextColor(dialog.context.resources.getColor(R.color.common_text_color))
            dialog.tvConfirm.isEnabled = true
        }
    }

}
