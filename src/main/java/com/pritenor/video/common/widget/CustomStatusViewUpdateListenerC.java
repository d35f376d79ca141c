/*
 * Copies each animation frame's value into CustomStatusView.animatedValueC, then invalidates the
 * view.
 */
package com.pritenor.video.common.widget;

import android.animation.ValueAnimator;

class CustomStatusViewUpdateListenerC implements ValueAnimator.AnimatorUpdateListener {
	final CustomStatusView view;

	CustomStatusViewUpdateListenerC(CustomStatusView view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The cast throws ClassCastException unless the animator produces Float values.
		view.animatedValueC = (float) animation.getAnimatedValue();
		view.invalidate();
	}
}
