/*
 * Declares the single text view of the video_detail_footer layout and the inflate and bind entry
 * points for that layout. Overloads without a component add DataBindingUtil's default component
 * and forward to the deprecated forms. Those pass R.layout.video_detail_footer to ViewDataBinding,
 * which returns the concrete binding cast to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class VideoDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVideoDetailFooter;

  /**
   * A subclass passes the footer text view it found by id; the field is final and set only here.
   */
  protected VideoDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVideoDetailFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideoDetailFooter = tvVideoDetailFooter;
  }

  @NonNull
  public static VideoDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates video_detail_footer and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<VideoDetailFooterBinding>inflateInternal(inflater, R.layout.video_detail_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoDetailFooterBinding>inflateInternal(inflater, R.layout.video_detail_footer, null, false, component);
  }

  public static VideoDetailFooterBinding bind(@NonNull View view) {
    // Wraps an already inflated view; for the cast in the overload below to hold, that view must
    // come from video_detail_footer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoDetailFooterBinding)bind(component, view, R.layout.video_detail_footer);
  }
}
