/*
 * Typed holder for view_next_video_tip, exposing the countdown and title text views as final
 * fields. The root view is not exposed here; the subclass keeps it privately. Its inflate
 * overloads either attach to a parent or return a detached root, and its bind overloads wrap a
 * view that is already inflated. The overloads without a component add DataBindingUtil's default
 * component before deferring to the deprecated ones.
 */
package com.pritenor.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.R;

public abstract class ViewNextVideoTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Only the two text views are passed up; the root layout stays in the subclass.
   */
  protected ViewNextVideoTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountDown, TextView tvVideoTitle) {
    super( _bindingComponent, _root, _localFieldCount);
    this.tvCountDown = tvCountDown;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public static ViewNextVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNextVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNextVideoTipBinding>inflateInternal(inflater, R.layout.view_next_video_tip, null, false, component);
  }

  @NonNull
  public static ViewNextVideoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNextVideoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the root is added to root depends on attachToRoot. When it is false, root, if given,
    // is only used for layout parameters.
    return ViewDataBinding.<ViewNextVideoTipBinding>inflateInternal(inflater, R.layout.view_next_video_tip, root, attachToRoot, component);
  }

  public static ViewNextVideoTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNextVideoTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNextVideoTipBinding)bind(component, view, R.layout.view_next_video_tip);
  }
}
