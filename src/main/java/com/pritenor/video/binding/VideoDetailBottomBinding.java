/*
 * Declares the typed holder for the video_detail_bottom layout, exposing a CollectImageView, an
 * ImageView named shareButton, a divider View and two TextViews for the comment and like counts.
 * It holds no bindable variables. Static factories inflate R.layout.video_detail_bottom or bind an
 * existing tree, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated forms, which make the
 * actual inflateInternal or bind call.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.widget.CollectImageView;
import com.pritenor.video.R;

public abstract class VideoDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final CollectImageView collectButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView likeCountText;

  /**
   * Stores the five views passed by a subclass in parameter order, and hands _localFieldCount
   * straight to ViewDataBinding.
   */
  protected VideoDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollectImageView collectButton, ImageView shareButton, View divider,
      TextView commentCountText, TextView likeCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectButton = collectButton;
    this.shareButton = shareButton;
    this.divider = divider;
    this.commentCountText = commentCountText;
    this.likeCountText = likeCountText;
  }

  @NonNull
  public static VideoDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDetailBottomBinding>inflateInternal(inflater, R.layout.video_detail_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoDetailBottomBinding>inflateInternal(inflater, R.layout.video_detail_bottom, null, false, component);
  }

  public static VideoDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view and layout is of
    // another type.
    return (VideoDetailBottomBinding)bind(component, view, R.layout.video_detail_bottom);
  }
}
