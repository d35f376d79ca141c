/*
 * On every animation frame, writes the animator's current value to animatedValueB and requests a
 * redraw.
 */
package com.pritenor.video.common.widget;

import android.animation.ValueAnimator;

class CustomStatusViewUpdateListenerB implements ValueAnimator.AnimatorUpdateListener {
	final CustomStatusView view;

	CustomStatusViewUpdateListenerB(CustomStatusView view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The cast requires a Float-valued animator, such as one built with ofFloat.
		view.animatedValueB = (float) animation.getAnimatedValue();
		view.invalidate();
	}
}
