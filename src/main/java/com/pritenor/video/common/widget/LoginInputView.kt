package com.pritenor.video.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pritenor.video.binding.LoginInputBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The mobile number input of the login pages: emits the number once it has 11 digits, and each
 * tap on the "get code" button.
 */
class LoginInputView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LoginInputBinding = LoginInputBinding.inflate(LayoutInflater.from(context), this, true)

    val inputEvent = PublishSubject.create<String>()
    val btnEvent = PublishSubject.create<Boolean>()

    /**
     * The button stays disabled until a full number is typed.
     */
    fun initView() {
        binding.getMsm.isEnabled = false
        binding.mobileInput.addTextChangedListener(PhoneInputWatcher(this))
        binding.getMsm.setOnClickListener(LoginInputViewClickListener(this))
        binding.clearIcon.setOnClickListener(LoginInputActionClickListener(this))
        binding.miIcon.setOnClickListener(XiaomiLoginClickListener)
        binding.qqIcon.setOnClickListener(QqLoginClickListener)
        binding.wxIcon.setOnClickListener(WechatLoginClickListener)
    }

    fun observerInput(): Observable<String> {
        return inputEvent
    }

    fun observerBtn(): Observable<Boolean> {
        return btnEvent
    }

    /**
     * Clears the number.
     */
    fun onActionClick() {
        binding.mobileInput.setText("")
    }

    /**
     * The input's history on back: a typed number is cleared before the page is left.
     */
    fun canGoBack(): Boolean {
        return binding.mobileInput.text.isNotEmpty()
    }

    fun goBack() {
        onActionClick()
    }

    fun updateEmptyState(isEmpty: Boolean) {
        binding.clearIcon.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
