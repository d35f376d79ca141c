/*
 * Holds typed references to the views of the view_player_landscape_danmu layout, together with
 * bindings for its two included seek layouts, so player code can reach every control through one
 * object. Instances are obtained only through the static inflate and bind methods, which pass
 * R.layout.view_player_landscape_danmu to ViewDataBinding. The concrete subclass collects the
 * views from the inflated tree and hands them to the protected constructor. That constructor
 * stores each view in a final field and links the two nested bindings to this one.
 */
package com.pritenor.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.R;

@SuppressWarnings("unchecked")
public abstract class ViewPlayerLandscapeDanmuBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout llTitle;

	@NonNull
	public final RelativeLayout rlNextVideoTip;

	@NonNull
	public final FrameLayout flVideoCover;

	@NonNull
	public final ImageView ivVideoCover;

	@NonNull
	public final TextView tvCountDown;


	@NonNull
	public final TextView tvFastPlay;

	@NonNull
	public final ImageView videoControllerBackButton;

	@NonNull
	public final TextView videoControllerCurrentTimeView;

	@NonNull
	public final TextView videoControllerDurationSlash;

	@NonNull
	public final TextView videoControllerDurationView;

	@NonNull
	public final FrameLayout videoControllerGroup;

	@NonNull
	public final ImageView videoControllerLockButton;

	@NonNull
	public final ImageView videoControllerNextButton;

	@NonNull
	public final ImageView videoControllerPlayButton;

	@NonNull
	public final ImageView videoControllerPlayButton2;

	@NonNull
	public final RelativeLayout videoControllerSetVoiceView;

	@NonNull
	public final ImageView videoControllerSetVoiceIcon;

	@NonNull
	public final SeekBar videoControllerSetVoiceSeekbar;

	/**
	 * This is the binding object of the included seek cancel layout, not a view; its own views are
	 * reached through it.
	 */
	@NonNull
	public final VideoSeekCancelLayoutBinding videoControllerSeekCancel;

	/**
	 * This is the binding object of the included seek hint layout; like the seek cancel binding,
	 * it is linked to this binding in the constructor.
	 */
	@NonNull
	public final VideoSeekHintLayoutBinding videoControllerSeekHint;

	@NonNull
	public final SeekBar videoControllerSeekbar;

	@NonNull
	public final ImageView videoControllerZoomView;

	@NonNull
	public final TextView videoControllerTitleView;

	@NonNull
	public final LinearLayout videoControllerView;

	@NonNull
	public final TextView tvVideoTitle;

	@NonNull
	public final FrameLayout flDanmuContainer;

	@NonNull
	public final ImageView ivDanmuSwitch;

	@NonNull
	public final RelativeLayout rlWriteDanmu;

	@NonNull
    public final TextView commentReplyView;

    @NonNull
    public final TextView tvControllerResolution;

	@NonNull
	public final ImageView ivClickMore;

	@NonNull
	public final TextView tvResolutionTip;

	/**
	 * Parameters come in alphabetical order, not field order, and the subclass casts entries from
	 * its bindings array in exactly this order, so adding or removing a view means changing both
	 * lists together. _localFieldCount is two in the subclass, which matches its two onFieldChange
	 * cases.
	 */
	protected ViewPlayerLandscapeDanmuBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView commentReplyView
			, FrameLayout flDanmuContainer
			, FrameLayout flVideoCover
			, ImageView ivClickMore
			, ImageView ivDanmuSwitch
			, ImageView ivVideoCover
			, RelativeLayout llTitle
			, RelativeLayout rlNextVideoTip
			, RelativeLayout rlWriteDanmu
			, TextView tvControllerResolution
			, TextView tvCountDown
			, TextView tvFastPlay
			, TextView tvResolutionTip
			, TextView tvVideoTitle
			, ImageView videoControllerBackButton
			, TextView videoControllerCurrentTimeView
			, TextView videoControllerDurationSlash
			, TextView videoControllerDurationView
			, FrameLayout videoControllerGroup
			, ImageView videoControllerLockButton
			, ImageView videoControllerNextButton
			, ImageView videoControllerPlayButton
			, ImageView videoControllerPlayButton2
			, VideoSeekCancelLayoutBinding videoControllerSeekCancel
			, VideoSeekHintLayoutBinding videoControllerSeekHint
			, SeekBar videoControllerSeekbar
			, ImageView videoControllerSetVoiceIcon
			, SeekBar videoControllerSetVoiceSeekbar
			, RelativeLayout videoControllerSetVoiceView
			, TextView videoControllerTitleView
			, LinearLayout videoControllerView
			, ImageView videoControllerZoomView) {
		// The base constructor receives the component, the root and the local field count before
		// any field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.llTitle = llTitle;
		this.rlNextVideoTip = rlNextVideoTip;
		this.flVideoCover = flVideoCover;
		this.ivVideoCover = ivVideoCover;
		this.tvCountDown = tvCountDown;
		this.tvFastPlay = tvFastPlay;
		this.videoControllerBackButton = videoControllerBackButton;
		this.videoControllerCurrentTimeView = videoControllerCurrentTimeView;
		this.videoControllerDurationSlash = videoControllerDurationSlash;
		this.videoControllerDurationView = videoControllerDurationView;
		this.videoControllerGroup = videoControllerGroup;
		this.videoControllerLockButton = videoControllerLockButton;
		this.videoControllerNextButton = videoControllerNextButton;
		this.videoControllerPlayButton = videoControllerPlayButton;
		this.videoControllerSetVoiceView = videoControllerSetVoiceView;
		this.videoControllerSetVoiceIcon = videoControllerSetVoiceIcon;
		this.videoControllerSetVoiceSeekbar = videoControllerSetVoiceSeekbar;
		this.videoControllerPlayButton2 = videoControllerPlayButton2;
		this.videoControllerSeekCancel = videoControllerSeekCancel;
			// This links the nested binding to this one, so a rebind it requests is routed through
			// this outer binding instead of being scheduled on its own.
			setContainedBinding(videoControllerSeekCancel);
		this.videoControllerSeekHint = videoControllerSeekHint;
			// The seek hint binding gets the same link.
			setContainedBinding(videoControllerSeekHint);
		this.videoControllerSeekbar = videoControllerSeekbar;
		this.videoControllerZoomView = videoControllerZoomView;
		this.videoControllerTitleView = videoControllerTitleView;
		this.videoControllerView = videoControllerView;
		this.tvVideoTitle = tvVideoTitle;
		this.flDanmuContainer = flDanmuContainer;
		this.ivDanmuSwitch = ivDanmuSwitch;
		this.rlWriteDanmu = rlWriteDanmu;
		this.commentReplyView = commentReplyView;
		this.tvControllerResolution = tvControllerResolution;
		this.ivClickMore = ivClickMore;
		this.tvResolutionTip = tvResolutionTip;
	}

	/**
	 * Uses the default component from DataBindingUtil, which may be null. The root only supplies
	 * layout parameters unless attachToRoot is true, in which case the inflated view is added to
	 * it.
	 */
	@NonNull
	public static ViewPlayerLandscapeDanmuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Both overloads that take a component call inflateInternal with the same layout id. Because
	 * the component is typed Object, any value passes through here without a check.
	 */
	@Deprecated
	@NonNull
	public static ViewPlayerLandscapeDanmuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ViewPlayerLandscapeDanmuBinding>inflateInternal(inflater, R.layout.view_player_landscape_danmu, root, attachToRoot, component);
	}
	/**
	 * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
	 * tree itself.
	 */
	@NonNull
	public static ViewPlayerLandscapeDanmuBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ViewPlayerLandscapeDanmuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ViewPlayerLandscapeDanmuBinding>inflateInternal(inflater, R.layout.view_player_landscape_danmu, null, false, component);
	}
	/**
	 * Wraps a view that is already inflated instead of inflating a new one.
	 */
	public static ViewPlayerLandscapeDanmuBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ViewPlayerLandscapeDanmuBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view was inflated from view_player_landscape_danmu; the lookup is
		// keyed by that layout id.
		return (ViewPlayerLandscapeDanmuBinding)bind(component, view, R.layout.view_player_landscape_danmu);
	}
}
