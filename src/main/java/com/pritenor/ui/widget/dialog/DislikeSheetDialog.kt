/*
 * Shows a bottom sheet of dislike reasons as selectable tags and reports the keys of the chosen
 * ones. show() takes an ordered map, keeps its keys in tagsKey and builds one Tag per value in the
 * same order, so a tag's index is also the index of its key. The confirm button stays disabled and
 * dimmed until the tag view's selection listener reports at least one selected tag. Cancel,
 * confirm and outside dismissal all end in onDismiss.
 */
package com.pritenor.ui.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.pritenor.ui.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 不喜欢原因选择底部弹窗
 */
class DislikeSheetDialog(activity: Activity) {
    internal val context: Context = activity.applicationContext
    private var dialog = BottomSheetDialog(activity)
    /**
     * Inflated with a null parent because the dialog, not a view group, hosts the layout.
     */
    private val rootView = activity.layoutInflater.inflate(R.layout.dialog_dislike_sheet, null)
    private val tvCancel = rootView.findViewById<TextView>(R.id.tv_cancel)
    internal val tvConfirm = rootView.findViewById<TextView>(R.id.tv_confirm)
    private val tagView = rootView.findViewById<TagView>(R.id.tag_view)
    internal var selectTags = ArrayList<String>()
    internal var listener: OnDislikeListener? = null
    internal var tagsKey: Array<String>? = null

    init {
        dialog.setContentView(rootView)
        // Clears the sheet container's own background so only the inflated layout's background
        // shows.
        if (rootView.parent is View) {
            (rootView.parent as View).setBackgroundResource(R.color.transparent)
        }
        tvCancel.setOnClickListener {
            listener?.onCancel()
            dialog.dismiss()
        }
        tvConfirm.setOnClickListener {
            // Cleared first so a repeated confirm does not keep keys from an earlier one.
            selectTags.clear();
            tagView.tags.forEach {
                // Tag is a data class, so two tags with equal text both resolve to the first one's
                // index and key.
                val position = tagView.tagList.indexOf(it)
                // 标签位置对应 show() 传入的 key
                tagsKey?.let { keys -> selectTags.add(keys[position]) }
            }
            listener?.onConfirm(selectTags)
            dialog.dismiss()
        }
        // Also fires after the cancel and confirm handlers call dismiss(), so onDismiss follows
        // onCancel or onConfirm.
        dialog.setOnDismissListener {
            listener?.onDismiss()
        }
        tagView.setOnTagSelectListener(object : OnTagSelectListener {
            override fun onTagSelected(position: Int) {

            }

            override fun onSelectedCountChanged(count: Int) {
                tvConfirm.isEnabled = count > 0
                // For example, a count of 0 gives a disabled button at 0.2 alpha, and 1 or more
                // gives an enabled button at full opacity.
                if (count <= 0) {
                    tvConfirm.alpha = 0.2f
                } else {
                    tvConfirm.alpha = 1f
                }
            }

            override fun onTagUnselected(position: Int) {

            }

        })
    }

    fun setListener(listener: OnDislikeListener) {
        this.listener = listener
    }

    fun show(tags: LinkedHashMap<String, String>) {
        // LinkedHashMap iterates in insertion order, so key i here matches the i-th Tag built
        // below.
        tagsKey = tags.keys.toTypedArray()
        if (!dialog.isShowing) {
            tagView.removeAllTags()
            // The confirm button is reset because the rebuilt tags start unselected.
            tvConfirm.isEnabled = false
            tvConfirm.alpha = 0.2f
            val list = ArrayList<Tag>()
            tags.forEach {
                val tag = Tag(it.value)
                list.add(tag)
            }
            tagView.addTags(list)
            dialog.show()
        }
    }

    fun dismiss() {
        if (dialog.isShowing)
            dialog.dismiss()
    }

    interface OnDislikeListener {
        fun onConfirm(tags: List<String>)
        fun onCancel()
        fun onDismiss()
    }
}
