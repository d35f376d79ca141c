/*
 * Binds one title TextView of video_item_common_card and one bindable VideoInfo, with factories
 * that inflate or bind that layout. getVideoInfo returns the stored field, while setVideoInfo is
 * abstract, so a subclass decides how the info reaches the title. Overloads without a component
 * fetch DataBindingUtil's default and delegate to deprecated ones that pass the layout id and cast
 * the result.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.info.VideoInfo;

public abstract class VideoCommonCardBinding extends ViewDataBinding {
  /**
   * Null until setVideoInfo stores a value; it is protected so the subclass can read it during
   * binding.
   */
  @androidx.databinding.Bindable
  protected VideoInfo videoInfo;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * The only view argument is the title, so the concrete subclass finds one TextView and passes it
   * here.
   */
  protected VideoCommonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public static VideoCommonCardBinding bind(@androidx.annotation.NonNull View view) {
    // The view must come from video_item_common_card, because that layout id is passed on for the
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static VideoCommonCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public VideoInfo getVideoInfo() {
    return videoInfo;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setVideoInfo(@androidx.annotation.Nullable VideoInfo videoInfo);

  @Deprecated
  public static VideoCommonCardBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (VideoCommonCardBinding)bind(component, view, R.layout.video_item_common_card);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VideoCommonCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (VideoCommonCardBinding)inflateInternal(inflater, R.layout.video_item_common_card, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static VideoCommonCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VideoCommonCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout parameters.
    return (VideoCommonCardBinding)inflateInternal(inflater, R.layout.video_item_common_card, null, false, component);
  }
}
