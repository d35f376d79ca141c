/*
 * Exposes the refresh layout and the super-like layout of the video feed play layout, and carries
 * one bindable value, a MemorialInfo, whose setter a subclass supplies. All inflation and binding
 * goes through the static factories, which end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_video_feed_play. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). The subclass constructor fills the final view fields, and
 * the subclass setter stores the MemorialInfo.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.data.info.MemorialInfo;
import com.pritenor.video.common.widget.superlike.SuperLikeLayout;

public abstract class FragmentVideoFeedPlayBinding extends ViewDataBinding {
  @NonNull
  public final KRefreshLayout refreshFeedPlay;

  @NonNull
  public final SuperLikeLayout superLikeLayout;

  /**
   * Protected so the implementing subclass can assign it directly; it stays null until a value is
   * set.
   */
  @Bindable
  protected MemorialInfo memorialInfo;

  protected FragmentVideoFeedPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KRefreshLayout refreshLayout, SuperLikeLayout superLikeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter refreshLayout is stored under the field name refreshFeedPlay.
    this.refreshFeedPlay = refreshLayout;
    this.superLikeLayout = superLikeLayout;
  }

  public abstract void setMemorialInfo(@Nullable MemorialInfo memorialInfo);

  @Nullable
  public MemorialInfo getMemorialInfo() {
    // Returns whatever the subclass setter last stored, or null before any call.
    return memorialInfo;
  }

  @NonNull
  public static FragmentVideoFeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoFeedPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoFeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoFeedPlayBinding>inflateInternal(inflater, R.layout.fragment_video_feed_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoFeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater applies no parent layout params and the root stays detached
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentVideoFeedPlayBinding>inflateInternal(inflater, R.layout.fragment_video_feed_play, null, false, component);
  }

  public static FragmentVideoFeedPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoFeedPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVideoFeedPlayBinding)bind(component, view, R.layout.fragment_video_feed_play);
  }
}
