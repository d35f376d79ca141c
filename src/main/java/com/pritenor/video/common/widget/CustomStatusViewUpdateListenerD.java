/*
 * On every animation frame, writes the animator's current value to animatedValueD and requests a
 * redraw.
 */
package com.pritenor.video.common.widget;

import android.animation.ValueAnimator;

class CustomStatusViewUpdateListenerD implements ValueAnimator.AnimatorUpdateListener {
	final CustomStatusView view;

	CustomStatusViewUpdateListenerD(CustomStatusView view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The cast requires a Float-valued animator, such as one built with ofFloat.
		view.animatedValueD = (float) animation.getAnimatedValue();
		view.invalidate();
	}
}
