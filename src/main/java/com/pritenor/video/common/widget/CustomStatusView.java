package com.pritenor.video.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view redrawn from four animated values; each value is written by its
 * CustomStatusViewUpdateListener (A to D) on every animation frame.
 */
public class CustomStatusView extends View {
	float animatedValueA;
	float animatedValueB;
	float animatedValueC;
	float animatedValueD;

	public CustomStatusView(Context context) {
		super(context);
	}

	public CustomStatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
