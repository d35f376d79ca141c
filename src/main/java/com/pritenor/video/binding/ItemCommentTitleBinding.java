/*
 * Gives typed access to the comment title row layout. The static inflate and bind entry points all
 * resolve to ViewDataBinding's inflateInternal or bind with R.layout.item_comment_title. Overloads
 * without a component pass DataBindingUtil's default one. The subclass constructor supplies the
 * title view, as DividerTitleBindingImpl does from slot 1.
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

/**
 * Typed handle for R.layout.item_comment_title: the title row of a comment list.
 */
public abstract class ItemCommentTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ItemCommentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // The local field count comes from the subclass; DividerTitleBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentTitleBinding>inflateInternal(inflater, R.layout.item_comment_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ItemCommentTitleBinding>inflateInternal(inflater, R.layout.item_comment_title, null, false, component);
  }

  public static ItemCommentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an already inflated view; the cast fails if the binding registered for
    // this layout is not an ItemCommentTitleBinding.
    return (ItemCommentTitleBinding)bind(component, view, R.layout.item_comment_title);
  }
}
