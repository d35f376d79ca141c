/*
 * Holds the error view, refresh layout and title bar of fragment_notice, plus static factories
 * that create the binding from an inflater or from an existing view. Overloads without a component
 * fetch DataBindingUtil's default and delegate to deprecated overloads. Those pass
 * R.layout.fragment_notice to the ViewDataBinding base and cast the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;
import com.pritenor.video.common.widget.error.DefaultErrorView;

/**
 * Declares no bindable variables, so it only gives typed access to views.
 */
public abstract class NoticeFragmentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final DefaultErrorView errorView;

  @androidx.annotation.NonNull
  public final KRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final SimpleTitleBar titleBar;

  /**
   * A subclass passes views in this order: errorView, refreshLayout, titleBar.
   */
  protected NoticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultErrorView errorView, KRefreshLayout refreshLayout, SimpleTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * The view must come from fragment_notice, because that layout id is passed on for the lookup.
   */
  public static NoticeFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NoticeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (NoticeFragmentBinding)bind(component, view, R.layout.fragment_notice);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NoticeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (NoticeFragmentBinding)inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static NoticeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NoticeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent leaves the root without container layout parameters, and the caller attaches
    // it.
    return (NoticeFragmentBinding)inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }
}
