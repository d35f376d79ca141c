/*
 * Wraps a Material BottomSheetDialog that lists one row per string above a cancel view. show()
 * rebuilds the rows each time it opens the sheet; row clicks and cancel clicks reach the
 * registered OnBottomBtnClickListener through BottomBtnClickListener and CancelClickListener,
 * which read the internal listener and dialog fields. Neither kind of click closes the sheet here;
 * the caller must call dismiss().
 */
package com.pritenor.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class CommonBottomDialog(activity: Activity) {

    private val context: Context
    internal var dialog: BottomSheetDialog
    private val rootView: View
    private val btnContainer: LinearLayout
    private val tvCancel: TextView
    internal var listener: OnBottomBtnClickListener? = null

    init {
        // The application context is kept for inflating rows, while the root view and the sheet
        // use the activity.
        this.context = activity.applicationContext
        this.dialog = BottomSheetDialog(activity)
        this.rootView = activity.layoutInflater.inflate(R.layout.dialog_bottom_common, null)
        this.tvCancel = rootView.findViewById(R.id.tv_cancel)
        this.btnContainer = rootView.findViewById(R.id.ll_container)
        dialog.setContentView(rootView)
        tvCancel.setOnClickListener(CancelClickListener(this))
    }

    /**
     * May be set before or after show(); the helpers read listener at click time, and with none
     * set clicks do nothing.
     */
    fun setListener(listener: OnBottomBtnClickListener) {
        this.listener = listener
    }

    /**
     * An empty array does nothing, and neither does a call while the sheet is showing. Rows are
     * placed in btnContainer after the rows of any earlier call are removed.
     */
    fun show(btns: Array<String>) {
        if(btns.isEmpty()) return
        if(!dialog.isShowing) {
            btnContainer.removeAllViews()
            for(index in btns.indices) {
                val btnView = LayoutInflater.from(context).inflate(R.layout.item_bottom_btn, btnContainer, false)
                val tvName = btnView.findViewById<TextView>(R.id.tv_btn_name)
                tvName.text = btns[index]
                // The index follows array order, e.g. for ["Edit", "Delete"] clicking Delete
                // reports 1.
                btnView.setOnClickListener(BottomBtnClickListener(this, index))
                // The last button has no divider below it
                if (index == btns.size - 1) {
                    btnView.findViewById<View>(R.id.divider).visibility = View.GONE
                }
                btnContainer.addView(btnView)
            }
            dialog.show()
        }
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    interface OnBottomBtnClickListener {
        fun onButtonClick(index: Int)
        fun onCancel(dialog: Dialog)
    }
}
