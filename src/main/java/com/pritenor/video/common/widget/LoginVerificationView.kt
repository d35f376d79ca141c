/*
 * Four-box code entry view: typed text reaches textChanged through a VerificationTextWatcher, each
 * character fills its box, and a complete four-character code is emitted on verificationEvent.
 * Taps on the retry view go to a LoginVerificationRetryClickListener. A countdown is shown by
 * calling updateTimer, and retry() swaps the timer back for the retry view.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pritenor.video.R
import com.pritenor.video.binding.ViewVerificationBinding
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class LoginVerificationView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewVerificationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A BehaviorSubject replays its latest value, so a subscriber attaching after the code was
     * completed still receives it.
     */
    val verificationEvent = BehaviorSubject.create<String>()
    val retryEvent = BehaviorSubject.create<Boolean>()

    init {
        binding.verificationInput.addTextChangedListener(VerificationTextWatcher(this))
        binding.verificationRetry.setOnClickListener(LoginVerificationRetryClickListener(this))
    }

    /**
     * The subject is returned typed as Observable, so callers holding this reference can subscribe
     * but not emit.
     */
    fun observerVerification(): Observable<String> {
        return verificationEvent
    }

    fun observerRetry(): Observable<Boolean> {
        return retryEvent
    }

    /**
     * INVISIBLE keeps the hidden view's layout space, so swapping timer and retry does not shift
     * the layout.
     */
    fun updateTimer(time: Long) {
        binding.verificationTimer.text = context.getString(R.string.login_verification_timer, time)
        binding.verificationRetry.visibility = View.INVISIBLE
        binding.verificationTimer.visibility = View.VISIBLE
    }

    fun retry() {
        binding.verificationRetry.visibility = View.VISIBLE
        binding.verificationTimer.visibility = View.INVISIBLE
    }

    /**
     * Empty text clears every box. Otherwise each character goes to the box at its index, and
     * showNumber clears later boxes, so deleting "123" down to "12" hides the third box.
     */
    fun textChanged(numbers: String) {
        if (TextUtils.isEmpty(numbers)) {
            binding.oneCode.hideNumber()
            binding.twoCode.hideNumber()
            binding.threeCode.hideNumber()
            binding.fourCode.hideNumber()
        } else {
            val length = numbers.length
            for (i in 0 until length) {
                showNumber(i, numbers[i])
            }
            // Emits only at exactly four characters: "1234" emits, while a fifth character matches
            // no box and triggers no emission.
            if (!TextUtils.isEmpty(numbers) && numbers.length == 4) {
                verificationEvent.onNext(numbers)
            }
        }
    }

    // Shows the digit in the box at index and clears every box after it.
    private fun showNumber(index: Int, value: Char) {
        when (index) {
            0 -> {
                binding.oneCode.showNumber(value.toString())
                binding.twoCode.hideNumber()
                binding.threeCode.hideNumber()
                binding.fourCode.hideNumber()
            }
            1 -> {
                binding.twoCode.showNumber(value.toString())
                binding.threeCode.hideNumber()
                binding.fourCode.hideNumber()
            }
            2 -> {
                binding.threeCode.showNumber(value.toString())
                binding.fourCode.hideNumber()
            }
            // Index 3 is the last box, so nothing after it needs clearing.
            3 -> {
                binding.fourCode.showNumber(value.toString())
            }
        }
    }
}
