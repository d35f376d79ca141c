package com.pritenor.ui.swipebanner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Forwarding extension of [AnimatorListenerAdapter] which
 * automatically forwards [.onAnimationEnd] calls to a delegate.
 *
 * @param delegate The delegate to whom the [.onAnimationEnd] calls should be forwarded.
 */
class ForwardingAnimatorListener
/**
 * Instantiates a new Forwarding animator listener.
 *
 * @param delegate the delegate
 */
(private val delegate: Animator.AnimatorListener?) : AnimatorListenerAdapter() {

    // Only the end event is forwarded; start, cancel and repeat never reach the delegate. A null
    // delegate makes this a no-op.
    override fun onAnimationEnd(animation: Animator) {
        delegate?.onAnimationEnd(animation)
    }
}
