/*
 * Copies each animation frame's value into CustomStatusView.animatedValueA, then invalidates the
 * view.
 */
package com.pritenor.video.common.widget;

import android.animation.ValueAnimator;

class CustomStatusViewUpdateListenerA implements ValueAnimator.AnimatorUpdateListener {
	final CustomStatusView view;

	CustomStatusViewUpdateListenerA(CustomStatusView view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The cast throws ClassCastException unless the animator produces Float values.
		view.animatedValueA = (float) animation.getAnimatedValue();
		view.invalidate();
	}
}
