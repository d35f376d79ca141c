/*
 * Shows a title-less comment action popup at a chosen vertical offset, where the copy, reply,
 * delete and background rows each report to one CommentOperateListener. Builder assigns that
 * listener right after construction, and showAt places the window, records whether delete is
 * offered, and then shows it. The click classes read dialog.listener at tap time, so a listener
 * swapped in later still takes effect.
 */
package com.pritenor.video.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.pritenor.video.R

class CommentPopDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    var listener: CommentOperateListener? = null

    /**
     * Read by onCreate, which runs only on first show, to decide whether the delete row starts
     * hidden.
     */
    private var showDelete: Boolean = false

    init {
        // Window features must be requested before setContentView, so the no-title request is made
        // at construction.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    constructor(context: Context) : this(context, R.style.CommentPopDialog) {
    }

    private fun showDeleteLayout() {
        findViewById<View>(R.id.div2)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.deleteLayout)!!.visibility = View.VISIBLE
    }

    private fun hideDeleteLayout() {
        findViewById<View>(R.id.div2)!!.visibility = View.GONE
        findViewById<TextView>(R.id.deleteLayout)!!.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.view_comment_pop)

        findViewById<TextView>(R.id.copyLayout)!!.setOnClickListener(CopyClickListener(this))

        findViewById<TextView>(R.id.replyLayout)!!.setOnClickListener(ReplyClickListener(this))

        findViewById<TextView>(R.id.deleteLayout)!!.setOnClickListener(DeleteClickListener(this))

        if (!showDelete) {
            hideDeleteLayout()
        }

        findViewById<ConstraintLayout>(R.id.background)!!.setOnClickListener(
            BackgroundClickListener(
                this
            )
        )
    }

    /**
     * With Gravity TOP, attr.y is an offset from the top edge, so 300 places the popup 300 pixels
     * down. The delete row is toggled after show because the views exist only once onCreate has
     * run, and onCreate does not run again on later shows.
     */
    fun showAt(isShowDelete: Boolean, positionY: Int) {
        var attr = window!!.attributes
        attr.y = positionY

        window!!.attributes = attr
        window!!.setGravity(Gravity.TOP)

        showDelete = isShowDelete
        super.show()
        if (isShowDelete) {
            showDeleteLayout()
        } else {
            hideDeleteLayout()
        }
    }

    class Builder {
        var listener: CommentOperateListener? = null

        fun withListener(listener: CommentOperateListener): Builder {
            this.listener = listener
            return this
        }

        fun build(context: Context): CommentPopDialog {
            val instance = CommentPopDialog(context)
            instance.listener = listener
            return instance
        }
    }
}
