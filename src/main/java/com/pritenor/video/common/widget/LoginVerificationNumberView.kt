/*
 * Shows either a number or a placeholder in the same spot. showNumber sets the text and swaps
 * which view is visible, and hideNumber swaps them back.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.crypto.TypefaceLoader
import com.pritenor.video.binding.VerificationNumberBinding

class LoginVerificationNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = VerificationNumberBinding.inflate(LayoutInflater.from(context), this, true)

    fun showNumber(number: String) {
        // The bold typeface is applied again on every call before the text is set.
        TypefaceLoader.applyTypeface(binding.root.context, binding.number, TypefaceLoader.getBoldStyle())
        binding.number.text = number
        binding.number.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps each view's space in the layout, so the view keeps its
        // size when it toggles.
        binding.placeholder.visibility = View.INVISIBLE
    }

    fun hideNumber() {
        binding.number.visibility = View.INVISIBLE
        binding.placeholder.visibility = View.VISIBLE
    }
}
