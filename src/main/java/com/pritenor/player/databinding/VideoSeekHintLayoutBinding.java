/*
 * Typed holder for video_seek_hint_layout: a frame group holding a time label, a separator image,
 * a duration label and a SeekBar, each exposed as a final field. Like the other binding bases, it
 * has inflate overloads that either attach to a parent or return a detached root. It also has bind
 * overloads for a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component and defer to the deprecated overloads, which do the work
 * with this layout's resource id.
 */
package com.pritenor.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.R;

public abstract class VideoSeekHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView videoControllerFasDurationView;

  @NonNull
  public final FrameLayout videoControllerFasGroup;

  @NonNull
  public final TextView videoControllerFasTimeView;

  @NonNull
  public final SeekBar videoControllerSeekbar;

  @NonNull
  public final ImageView videoTimeSeparator;

  /**
   * The parameters follow the order of the field names, not the view-slot order. The subclass
   * therefore reorders its slot array when it calls this constructor.
   */
  protected VideoSeekHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView videoControllerFasDurationView, FrameLayout videoControllerFasGroup,
      TextView videoControllerFasTimeView, SeekBar videoControllerSeekbar,
      ImageView videoTimeSeparator) {
    super( _bindingComponent, _root, _localFieldCount);
    this.videoControllerFasDurationView = videoControllerFasDurationView;
    this.videoControllerFasGroup = videoControllerFasGroup;
    this.videoControllerFasTimeView = videoControllerFasTimeView;
    this.videoControllerSeekbar = videoControllerSeekbar;
    this.videoTimeSeparator = videoTimeSeparator;
  }

  @NonNull
  public static VideoSeekHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoSeekHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root itself, because it is inflated with no parent.
    return ViewDataBinding.<VideoSeekHintLayoutBinding>inflateInternal(inflater, R.layout.video_seek_hint_layout, null, false, component);
  }

  @NonNull
  public static VideoSeekHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoSeekHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoSeekHintLayoutBinding>inflateInternal(inflater, R.layout.video_seek_hint_layout, root, attachToRoot, component);
  }

  public static VideoSeekHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSeekHintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from video_seek_hint_layout.
    return (VideoSeekHintLayoutBinding)bind(component, view, R.layout.video_seek_hint_layout);
  }
}
