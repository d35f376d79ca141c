/*
 * A centered alert with an optional title, message and up to two buttons, built through the nested
 * Builder. The constructor inflates the layout and looks up its views; build() then fills or hides
 * each view from the builder's values, sets cancel behaviour and, if one was given, the window
 * animation style. The builder always passes the R.style.dialog theme, so themeResId only varies
 * when the constructor is called directly.
 */
package com.pritenor.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import app.databinding.R

class CommonAlertDialog(context: Context, @StyleRes themeResId: Int): Dialog(context, themeResId) {

    /**
     * Views are looked up once in init; Builder.build reaches these private fields because Builder
     * is nested in this class.
     */
    private var titleView: TextView
    private var contentView: TextView
    private var leftButton: TextView
    private var rightButton: TextView
    private var divider: View

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_alert_common, null)
        this.titleView = rootView.findViewById(R.id.tv_alert_title)
        this.contentView = rootView.findViewById(R.id.tv_alert_content)
        this.leftButton = rootView.findViewById(R.id.tv_alert_left)
        this.rightButton = rootView.findViewById(R.id.tv_alert_right)
        this.divider = rootView.findViewById(R.id.divider_line)

        // Fixed width of 333dp, height wraps the content
        val dm = context.resources.displayMetrics
        // applyDimension turns 333dp into pixels for the screen density, e.g. 333 × 2.75 = 915.75,
        // which toInt then truncates to 915.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 333f, dm)

        addContentView(rootView, ViewGroup.LayoutParams(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    class Builder(val context: Context) {

        /**
         * An empty string means build() hides the matching view instead of showing it.
         */
        private var title = ""
        private var content = ""
        private var leftText = ""
        private var rightText = ""
        private var cancelable = true
        private var canceledOnTouchOutside = true
        private var leftListener: View.OnClickListener? = null
        private var rightListener: View.OnClickListener? = null
        /**
         * -1 means no animation style; build() applies it only when it is greater than zero, so 0
         * is ignored too.
         */
        private var windowAnimations: Int = -1

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun  setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setLeftText(text: String): Builder {
            this.leftText = text
            return this
        }

        fun setRightText(text: String): Builder {
            this.rightText = text
            return this
        }

        fun setLeftListener(listener: View.OnClickListener): Builder {
            this.leftListener = listener
            return this
        }

        fun setRightListener(listener: View.OnClickListener): Builder {
            this.rightListener = listener
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setWindowAnimations(@StyleRes windowAnimations: Int): Builder {
            this.windowAnimations = windowAnimations
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        /**
         * Each call creates a new dialog from the current values, so one builder can produce
         * several dialogs.
         */
        fun build() : CommonAlertDialog {
            val dialog = CommonAlertDialog(context, R.style.dialog)

            if(TextUtils.isEmpty(title)) dialog.titleView.visibility = View.GONE else dialog.titleView.text = title
            if(TextUtils.isEmpty(content)) dialog.contentView.visibility = View.GONE else dialog.contentView.text = content
            // If either button text is empty the shared divider is hidden, so it shows only when
            // both buttons are present. The click listeners are only attached; nothing here
            // dismisses the dialog, so they must do it.
            if(TextUtils.isEmpty(leftText)) {
                dialog.leftButton.visibility = View.GONE
                dialog.divider.visibility = View.GONE
            } else {
                dialog.leftButton.text = leftText
                dialog.leftButton.setOnClickListener(leftListener)
            }
            if(TextUtils.isEmpty(rightText)) {
                dialog.rightButton.visibility = View.GONE
                dialog.divider.visibility = View.GONE
            } else {
                dialog.rightButton.text = rightText
                dialog.rightButton.setOnClickListener(rightListener)
            }
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

            // window may be null, in which case the animation style is skipped without error.
            if(windowAnimations > 0) dialog.window?.setWindowAnimations(windowAnimations)

            return dialog
        }
    }
}
