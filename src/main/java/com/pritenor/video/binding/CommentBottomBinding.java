/*
 * Exposes the comment_bottom layout's collect icon, share icon and comment count text as typed
 * final fields. Static factories either inflate that layout or wrap a view already inflated from
 * it. Each factory passes R.layout.comment_bottom to inflateInternal or the library bind and casts
 * the result, so callers get whatever binding the library maps to that layout. The class holds no
 * bindable variables, so callers set these views directly.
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

public abstract class CommentBottomBinding extends ViewDataBinding {
  @NonNull
  public final CollectImageView collectImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView commentCount;

  /**
   * The views arrive already resolved from the layout and are only stored here; the local field
   * count goes to the base class, which sizes its observable slots from it.
   */
  protected CommentBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollectImageView collectImage, ImageView shareImage, TextView commentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectImage = collectImage;
    this.shareImage = shareImage;
    this.commentCount = commentCount;
  }

  @NonNull
  public static CommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a call with a null root and attachToRoot false, so the returned root view has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ((CommentBottomBinding)inflateInternal(inflater, R.layout.comment_bottom, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static CommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((CommentBottomBinding)inflateInternal(inflater, R.layout.comment_bottom, null, false, component));
  }

  public static CommentBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentBottomBinding)bind(component, view, R.layout.comment_bottom);
  }
}
