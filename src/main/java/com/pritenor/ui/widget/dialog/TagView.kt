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

    private var mTags: ArrayList<Tag> = ArrayList()
    private var mSelectListener: OnTagSelectListener? = null

    init {
        orientation = VERTICAL
    }

    fun setOnTagSelectListener(listener: OnTagSelectListener) {
        this.mSelectListener = listener
    }

    fun removeAllTags() {
        this.mTags.clear()
        removeAllViews()
    }

    /**
     * Tags are appended after any existing ones, but each call numbers its listener indices from 0
     * within its own tagList. An empty list adds nothing.
     */
    fun addTags(tagList: List<Tag>) {
        if(tagList.isEmpty()) return
        for(index in tagList.indices) {
            // Inflated with attachToRoot false so this layout's params apply; the row is attached
            // by addView below.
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
