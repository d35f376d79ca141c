/*
 * Shows a privacy consent dialog that cannot be cancelled. Its body text embeds two clickable
 * spans, one for the user agreement and one for the privacy clause, placed between fixed string
 * pieces. The confirm and title views get click listeners built with this dialog. A caller
 * registers an IPrivacyListener through setListener, and it is kept in the internal listener
 * field.
 */
package com.pritenor.video.common.widget

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.pritenor.video.R
import com.pritenor.video.binding.PrivacyDialogBinding

class PrivacyDialog : DialogFragment() {

    private lateinit var binding: PrivacyDialogBinding

    internal var listener: IPrivacyListener? = null

    companion object {

        fun newInstance(): PrivacyDialog {
            return PrivacyDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature has to be removed before any content is set on the window, so this
        // runs ahead of inflation.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = PrivacyDialogBinding.inflate(inflater, container, false)
        // 设置富文本
        binding.cancelView.movementMethod = LinkMovementMethod.getInstance()
        // Text is assembled as start, agreement span, "and", privacy clause span, end; each span
        // covers its whole piece.
        val textBuilder = SpannableStringBuilder(getString(R.string.privacy_content_start))
        val firstBuilder = SpannableStringBuilder(getString(R.string.embrace_user_agreement))
        firstBuilder.setSpan(
            UserAgreementSpan(
                this
            ), 0, firstBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textBuilder.append(firstBuilder)
        textBuilder.append(getString(R.string.privacy_content_and))
        val secondBuilder = SpannableStringBuilder(getString(R.string.embrace_privacy_clause))
        secondBuilder.setSpan(
            WebLinkSpan(
                this
            ), 0, secondBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textBuilder.append(secondBuilder)
        textBuilder.append(getString(R.string.privacy_content_end))
        binding.cancelView.text = textBuilder

        // 事件
        binding.confirmView.setOnClickListener(ActionClickListener2(this))
        binding.titleView.setOnClickListener(
            DismissClickListener(
                this
            )
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Cancel and outside touches are disabled, and key events go to BackKeyListener, so the
        // dialog closes only through its own views.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener(
            BackKeyListener()
        )
    }

    fun setListener(listener: IPrivacyListener) {
        this.listener = listener
    }

    /**
     * Both callbacks default to doing nothing, so a subclass overrides only the ones it needs.
     */
    abstract class IPrivacyListener {

        open fun onAgree() {}

        open fun onDisagree() {}
    }
}
