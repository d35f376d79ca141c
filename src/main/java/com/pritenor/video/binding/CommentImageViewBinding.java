/*
 * Holds typed references to the label and image views of the view_comment_image_view layout, and
 * creates instances either by inflating that layout or by binding an existing view of it. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the same layout
 * resource. The shorter overloads fill in DataBindingUtil's default component. Both view fields
 * are set once in the constructor and cannot change afterwards.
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

import com.pritenor.video.R;

public abstract class CommentImageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageType;

  @NonNull
  public final ImageView imageView;

  /**
   * The views are assigned exactly as given, so a subclass must have located them in the inflated
   * layout before calling this.
   */
  protected CommentImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageType, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageType = imageType;
    this.imageView = imageView;
  }

  @NonNull
  public static CommentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that only the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // detached. With true, the view is added to root.
    return ViewDataBinding.<CommentImageViewBinding>inflateInternal(inflater, R.layout.view_comment_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<CommentImageViewBinding>inflateInternal(inflater, R.layout.view_comment_image_view, null, false, component);
  }

  public static CommentImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a view_comment_image_view
    // layout.
    return (CommentImageViewBinding)bind(component, view, R.layout.view_comment_image_view);
  }
}
