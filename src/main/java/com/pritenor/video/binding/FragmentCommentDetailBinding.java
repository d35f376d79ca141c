package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.G;
import androidx.annotation.H;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.error.DefaultErrorView;

/**
 * Abstract binding for fragment_comment_detail. A subclass passes every view in through the
 * constructor, and all the fields are final.
 */
public abstract class FragmentCommentDetailBinding extends ViewDataBinding {
  @G
  public final View rootSpacer;

  @G
  public final ImageView image;

  @G
  public final DefaultErrorView errorView;

  @G
  public final CommentBottomBinding commentItem;

  @G
  public final ConstraintLayout container;

  @G
  public final ProgressBar progress;

  @G
  public final KRefreshLayout refreshLayout;

  @G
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
    // Registers the included comment bottom binding as a child right after assignment. Its rebind
    // requests then go through this binding.
    setContainedBinding(this.commentItem);
    this.container = container;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.content = content;
  }

  public static FragmentCommentDetailBinding bind(@G View view) {
    // Passes m.a() as the binding component, like the other overloads without a component.
    return bind(view, m.a());
  }

  @Deprecated
  public static FragmentCommentDetailBinding bind(@G View view, @H Object bindingComponent) {
    // The layout id fixes which generated binding comes back. The cast assumes the view was
    // inflated from fragment_comment_detail.
    return (FragmentCommentDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_comment_detail);
  }

  @G
  public static FragmentCommentDetailBinding inflate(@G LayoutInflater inflater, @H ViewGroup
      root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m.a());
  }

  @Deprecated
  @G
  public static FragmentCommentDetailBinding inflate(@G LayoutInflater inflater, @H ViewGroup
      root, boolean attachToRoot, @H Object bindingComponent) {
    return (FragmentCommentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_detail, root, attachToRoot, bindingComponent);
  }

  @G
  public static FragmentCommentDetailBinding inflate(@G LayoutInflater inflater) {
    return inflate(inflater, m.a());
  }

  @Deprecated
  @G
  public static FragmentCommentDetailBinding inflate(@G LayoutInflater inflater, @H
      Object bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return (FragmentCommentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_detail, null, false, bindingComponent);
  }
}
