/*
 * Loading indicator shown as a DialogFragment that the user cannot close. onStart removes the dim
 * and background, turns off both back and outside-touch cancelling, and consumes the back key.
 * findCachedView keeps findViewById results by id, and onDestroyView clears that cache so views
 * from a destroyed layout are not handed out later.
 */
package com.pritenor.video.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.pritenor.video.R

class LoadingDialog : DialogFragment() {
    private var cachedViews: HashMap<Int, View>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_loading, container)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (window != null) {
            window.setDimAmount(0f)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener(BackKeyListener2())
    }

    fun findCachedView(id: Int): View? {
        if (this.cachedViews == null) {
            this.cachedViews = HashMap()
        }
        // A cached null counts as a miss, so an id missing from the layout is looked up again on
        // every call.
        var view = this.cachedViews!![id]
        if (view == null) {
            val v = this.view
            // Before the view is created or after it is destroyed, null is returned and nothing is
            // cached.
            if (v == null) {
                return null
            }
            view = v.findViewById(id)
            this.cachedViews!![id] = view
        }
        return view
    }

    fun clearCachedViews() {
        this.cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.clearCachedViews()
    }

    companion object {
        fun newInstance(): LoadingDialog = LoadingDialog()
    }
}
