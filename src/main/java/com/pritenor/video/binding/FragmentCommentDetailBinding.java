/*
 * Declares the view fields of the comment detail layout and the static ways to obtain a binding
 * for it. Each bind and inflate overload without a component forwards to the overload that takes
 * one, passing DataBindingUtil's default. Those overloads call ViewDataBinding with the fixed
 * layout id fragment_comment_detail and cast the result to this type. A subclass supplies the
 * views through the protected constructor.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.error.DefaultErrorView;

public abstract class FragmentCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final View rootSpacer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final DefaultErrorView errorView;

  @NonNull
  public final CommentBottomBinding commentItem;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final KRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout content;

  protected FragmentCommentDetailBinding(Object _bindingComponent, View _root, int
      _localFieldCount, View rootSpacer, ImageView image, DefaultErrorView errorView,
                                         CommentBottomBinding commentItem,
                                         ConstraintLayout container, ProgressBar progress,
                                         KRefreshLayout refreshLayout, ConstraintLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootSpacer = rootSpacer;
    this.image = image;
    this.errorView = errorView;
    this.commentItem = commentItem;
    // Attaches the included comment binding as a child of this one, so its pending bindings run
    // together with the parent's. It reads the field, so it must come after the assignment above.
    setContainedBinding(this.commentItem);
    this.container = container;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.content = content;
  }

  public static FragmentCommentDetailBinding bind(@NonNull View view) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component, like the other overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view tree that is already inflated from fragment_comment_detail instead of inflating
    // a new one.
    return (FragmentCommentDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_comment_detail);
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
      root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
      root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot false the parent
    // only supplies layout parameters.
    return (FragmentCommentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object bindingComponent) {
    // There is no parent and no attach, so the returned root view is detached and gets no layout
    // parameters from a parent.
    return (FragmentCommentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_detail, null, false, bindingComponent);
  }
}
