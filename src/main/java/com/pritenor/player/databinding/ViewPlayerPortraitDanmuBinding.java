/*
 * Gives typed access to the view_player_portrait_danmu layout through twelve final fields:
 * controller views, the danmu container and the bindings of two included seek layouts. Instances
 * come only from the static inflate and bind methods, which pass
 * R.layout.view_player_portrait_danmu to ViewDataBinding. The concrete subclass gathers views from
 * the inflated tree and passes them to the protected constructor. That constructor stores them and
 * links both nested bindings to this one.
 */
package com.pritenor.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.R;

@SuppressWarnings("unchecked")
public abstract class ViewPlayerPortraitDanmuBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout llVideoController;

	/**
	 * This is the binding of the included seek cancel layout, not a view; its views are reached
	 * through it.
	 */
	@NonNull
	public final VideoSeekCancelLayoutBinding videoControllerSeekCancel;

	@NonNull
	public final VideoSeekHintLayoutBinding videoControllerSeekHint;

	@NonNull
	public final SeekBar videoControllerSeekbar;

	@NonNull
	public final ImageView videoControllerZoomView;

	/**
	 * In this layout the danmu switch is a controller view, whereas the landscape binding exposes
	 * its switch as ivDanmuSwitch.
	 */
	@NonNull
	public final ImageView videoControllerDanmuSwitch;

	@NonNull
	public final TextView tvVideoTitle;

	@NonNull
	public final FrameLayout flDanmuContainer;

	@NonNull
	public final TextView videoControllerDurationView;

	@NonNull
	public final ImageView videoControllerPlayButton;

	@NonNull
	public final TextView tvFastPlay;

	@NonNull
	public final TextView videoControllerCurrentTimeView;

	/**
	 * Parameters are alphabetical, and the subclass's casts from its bindings array must follow
	 * this exact order.
	 */
	protected ViewPlayerPortraitDanmuBinding(Object _bindingComponent, View _root, int _localFieldCount
			, FrameLayout flDanmuContainer
			, LinearLayout llVideoController
			, TextView tvFastPlay
			, TextView tvVideoTitle
			, TextView videoControllerCurrentTimeView
			, ImageView videoControllerDanmuSwitch
			, TextView videoControllerDurationView
			, ImageView videoControllerPlayButton
			, VideoSeekCancelLayoutBinding videoControllerSeekCancel
			, VideoSeekHintLayoutBinding videoControllerSeekHint
			, SeekBar videoControllerSeekbar
			, ImageView videoControllerZoomView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llVideoController = llVideoController;
		this.videoControllerSeekCancel = videoControllerSeekCancel;
			// This links the nested binding so that its rebind requests pass through this binding.
			setContainedBinding(videoControllerSeekCancel);
		this.videoControllerSeekHint = videoControllerSeekHint;
			setContainedBinding(videoControllerSeekHint);
		this.videoControllerSeekbar = videoControllerSeekbar;
		this.videoControllerZoomView = videoControllerZoomView;
		this.videoControllerDanmuSwitch = videoControllerDanmuSwitch;
		this.tvVideoTitle = tvVideoTitle;
		this.flDanmuContainer = flDanmuContainer;
		this.videoControllerDurationView = videoControllerDurationView;
		this.videoControllerPlayButton = videoControllerPlayButton;
		this.tvFastPlay = tvFastPlay;
		this.videoControllerCurrentTimeView = videoControllerCurrentTimeView;
	}

	/**
	 * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
	 * view is added to root.
	 */
	@NonNull
	public static ViewPlayerPortraitDanmuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ViewPlayerPortraitDanmuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ViewPlayerPortraitDanmuBinding>inflateInternal(inflater, R.layout.view_player_portrait_danmu, root, attachToRoot, component);
	}
	/**
	 * No parent and no attach, so the caller adds getRoot() to a view tree itself.
	 */
	@NonNull
	public static ViewPlayerPortraitDanmuBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ViewPlayerPortraitDanmuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ViewPlayerPortraitDanmuBinding>inflateInternal(inflater, R.layout.view_player_portrait_danmu, null, false, component);
	}
	/**
	 * Binds a view that is already inflated instead of creating one.
	 */
	public static ViewPlayerPortraitDanmuBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ViewPlayerPortraitDanmuBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view inflated from view_player_portrait_danmu.
		return (ViewPlayerPortraitDanmuBinding)bind(component, view, R.layout.view_player_portrait_danmu);
	}
}
