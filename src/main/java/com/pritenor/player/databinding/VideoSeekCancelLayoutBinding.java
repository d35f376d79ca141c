/*
 * Typed holder for the views of video_seek_cancel_layout: the cancel icon, the hint text and the
 * root frame. Its static factories either inflate the layout or wrap a view that is already
 * inflated. The short inflate overloads and the one-argument bind add DataBindingUtil's default
 * component and defer to the deprecated overloads. Those pass this layout's resource id to
 * ViewDataBinding.inflateInternal or to bind. The concrete subclass finds the views and passes
 * them to the protected constructor.
 */
package com.pritenor.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.R;

public abstract class VideoSeekCancelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancelIcon;

  @NonNull
  public final TextView tvCancelHint;

  @NonNull
  public final FrameLayout videoControllerCancelView;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected VideoSeekCancelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancelIcon, TextView tvCancelHint, FrameLayout videoControllerCancelView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.ivCancelIcon = ivCancelIcon;
    this.tvCancelHint = tvCancelHint;
    this.videoControllerCancelView = videoControllerCancelView;
  }

  @NonNull
  public static VideoSeekCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoSeekCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached, which the caller
    // must add to a container.
    return ViewDataBinding.<VideoSeekCancelLayoutBinding>inflateInternal(inflater, R.layout.video_seek_cancel_layout, null, false, component);
  }

  @NonNull
  public static VideoSeekCancelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoSeekCancelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoSeekCancelLayoutBinding>inflateInternal(inflater, R.layout.video_seek_cancel_layout, root, attachToRoot, component);
  }

  public static VideoSeekCancelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSeekCancelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // video_seek_cancel_layout.
    return (VideoSeekCancelLayoutBinding)bind(component, view, R.layout.video_seek_cancel_layout);
  }
}
