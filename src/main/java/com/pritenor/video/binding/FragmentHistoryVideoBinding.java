/*
 * Declares the abstract data-binding class for the fragment_history_video layout. It keeps final
 * references to six views handed in by a concrete subclass, plus three bindable variables: two
 * click listeners and a VideoInfo. The subclass implements the setters, and the getters here read
 * the protected fields those setters fill. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, uses DataBindingUtil's default
 * component when none is passed, and casts the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.data.info.VideoInfo;

public abstract class FragmentHistoryVideoBinding extends ViewDataBinding {
  /**
   * Bindable fields stay null until the subclass setter stores a value; the getters below return
   * them as they are.
   */
  @Bindable
  protected OnClickListener mPrimaryClickListener;

  @Bindable
  protected VideoInfo mVideoInfo;

  @Bindable
  protected OnClickListener mSecondaryClickListener;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final KRefreshLayout refreshLayout;

  @NonNull
  public final View divider;

  /**
   * Subclasses must pass the views in this parameter order, which differs from the field
   * declaration order above. Swapping two same-typed arguments, such as the two TextViews or the
   * two plain Views, would still compile but bind the wrong view.
   */
  protected FragmentHistoryVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView countView,
      ConstraintLayout contentLayout, View divider, KRefreshLayout refreshLayout,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.countView = countView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setPrimaryClickListener(@Nullable OnClickListener primaryClickListener);

  @Nullable
  public OnClickListener getPrimaryClickListener() {
    return mPrimaryClickListener;
  }

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    return mVideoInfo;
  }

  public abstract void setSecondaryClickListener(@Nullable OnClickListener secondaryClickListener);

  @Nullable
  public OnClickListener getSecondaryClickListener() {
    return mSecondaryClickListener;
  }

  /**
   * Uses the default component set on DataBindingUtil. The inflated tree is added to root only
   * when attachToRoot is true, and root may be null.
   */
  @NonNull
  public static FragmentHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_history_video inflation, because the two-argument bind
   * casts its result to this type.
   */
  public static FragmentHistoryVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHistoryVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHistoryVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_video, null, false, component);
  }

  @Deprecated
  public static FragmentHistoryVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryVideoBinding)bind(component, view, R.layout.fragment_history_video);
  }
}
