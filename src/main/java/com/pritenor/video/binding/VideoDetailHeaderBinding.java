/*
 * Holds the title, play count and creation time TextViews of the video_detail_header layout,
 * together with the VideoInfo they show. Static factories inflate that layout or attach to an
 * existing view of it. The overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one. Subclasses implement setVideo, which stores the value that
 * getVideo returns.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.info.VideoInfo;

public abstract class VideoDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView createdTimeText;

  @Bindable
  protected VideoInfo mVideo;

  /**
   * The views must be passed as play count, title, then creation time. Each goes to the final
   * field of the same name, and the three are all TextViews, so a swapped order still compiles.
   */
  protected VideoDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playCountText, TextView titleText, TextView createdTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playCountText = playCountText;
    this.titleText = titleText;
    this.createdTimeText = createdTimeText;
  }

  public abstract void setVideo(@Nullable VideoInfo video);

  @Nullable
  public VideoInfo getVideo() {
    return mVideo;
  }

  @NonNull
  public static VideoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<VideoDetailHeaderBinding>inflateInternal(inflater, R.layout.video_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<VideoDetailHeaderBinding>inflateInternal(inflater, R.layout.video_detail_header, null, false, component);
  }

  public static VideoDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_detail_header layout, or the cast of the base result
    // fails.
    return (VideoDetailHeaderBinding)bind(component, view, R.layout.video_detail_header);
  }
}
