/*
 * Abstract binding for the video_detail_item layout. It holds six final view references (author
 * name, cover, title, cover container, duration and mask) and two bindable values: a
 * VideoDetailListDelegate.VideoDetailItemListener and a VideoInfo. Instances come from the inflate
 * overloads, or from bind on an inflated view. Callers then set the listener and the VideoInfo,
 * and VideoDetailItemBindingImpl fills the views from the VideoInfo and forwards row clicks to the
 * listener.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.comment.adapter.VideoDetailListDelegate;
import com.pritenor.video.common.data.info.VideoInfo;

public abstract class VideoDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout layoutVideoCover;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView mask;

  /**
   * The subclass reads this field when a click arrives, so a null listener means clicks do
   * nothing.
   */
  @Bindable
  protected VideoDetailListDelegate.VideoDetailItemListener clickListener;

  /**
   * Null until set; getVideoInfo returns it unchanged.
   */
  @Bindable
  protected VideoInfo videoInfo;

  /**
   * The six views are stored once in final fields, in the order the subclass passes them.
   */
  protected VideoDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, ImageView cover, TextView title, ConstraintLayout layoutVideoCover,
      TextView duration, ImageView mask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.cover = cover;
    this.title = title;
    this.layoutVideoCover = layoutVideoCover;
    this.duration = duration;
    this.mask = mask;
  }

  /**
   * Abstract, so the concrete binding controls how a new listener is recorded and whether any view
   * is refreshed.
   */
  public abstract void setClickListener(
      @Nullable VideoDetailListDelegate.VideoDetailItemListener clickListener);

  @Nullable
  public VideoDetailListDelegate.VideoDetailItemListener getClickListener() {
    return clickListener;
  }

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    return videoInfo;
  }

  @NonNull
  public static VideoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root and attachToRoot follow LayoutInflater rules: root may be null, and when attachToRoot
    // is false the view is not added to it.
    return ViewDataBinding.<VideoDetailItemBinding>inflateInternal(inflater, R.layout.video_detail_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static VideoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<VideoDetailItemBinding>inflateInternal(inflater, R.layout.video_detail_item, null, false, _bindingComponent);
  }

  public static VideoDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes that the view was inflated from video_detail_item.
    return (VideoDetailItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.video_detail_item);
  }
}
