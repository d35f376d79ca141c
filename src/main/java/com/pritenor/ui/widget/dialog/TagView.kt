/*
 * A vertical list of tag rows, each showing a Tag's text and a checkbox. addTags appends rows
 * without clearing earlier ones, while removeAllTags empties both lists and the views. A row click
 * is handed to CheckBoxClickListener with that row's checkbox, and checkbox changes go to
 * TagCheckedChangeListener with this view, the row index and the list of that call.
 */
package com.pritenor.ui.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.R

class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    internal var tags: ArrayList<Tag> = ArrayList()
    internal val tagList: ArrayList<Tag> = ArrayList()
    internal var listener: OnTagSelectListener? = null

    init {
        orientation = VERTICAL
    }

    fun setOnTagSelectListener(listener: OnTagSelectListener) {
        this.listener = listener
    }

    fun removeAllTags() {
        this.tags.clear()
        this.tagList.clear()
        removeAllViews()
    }

    fun addTags(tagList: List<Tag>) {
        if(tagList.isEmpty()) return
        this.tagList.addAll(tagList)
        // Indices restart at 0 for each addTags call, so they match positions in that call's list,
        // not in the accumulated tagList.
        for(index in tagList.indices) {
            val tagView = LayoutInflater.from(context).inflate(R.layout.item_dislike_tag, this, false)
            tagView.findViewById<TextView>(R.id.tv_tag_name).text = tagList[index].text
            val checkBox = tagView.findViewById<CheckBox>(R.id.cb_tag_select)
            tagView.setOnClickListener(CheckBoxClickListener(checkBox))
            checkBox.setOnCheckedChangeListener(TagCheckedChangeListener(this, index, tagList))
            // The last item has no divider below it
            if(index == tagList.size - 1) {
                tagView.findViewById<View>(R.id.divider).visibility = View.GONE
            }
            addView(tagView)
        }
    }
}
