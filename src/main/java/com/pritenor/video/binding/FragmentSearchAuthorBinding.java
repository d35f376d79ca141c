/*
 * Typed data-binding class for the search-author fragment layout, holding its refresh layout and
 * view animator as final fields set in the constructor. The overloads without a component fill in
 * DataBindingUtil's default component and call the deprecated overloads. Those bind or inflate
 * R.layout.fragment_search_author through the ViewDataBinding helpers and cast the result to this
 * type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;

/**
 * Base type for R.layout.fragment_search_author, exposing its refresh layout and view animator.
 * It declares no bindable variables.
 */
public abstract class FragmentSearchAuthorBinding extends ViewDataBinding {
  /**
   * Both view fields are non-null and final, assigned once in the constructor.
   */
  @androidx.annotation.NonNull
  public final KRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final ViewAnimator viewAnimator;

  protected FragmentSearchAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KRefreshLayout refreshLayout, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.viewAnimator = viewAnimator;
  }

  public static FragmentSearchAuthorBinding bind(@androidx.annotation.NonNull View view) {
    // The default component may be null when none was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentSearchAuthorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument inflate, which does the inflation and the cast.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAuthorBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id selects the binding class registered for this layout, so the cast depends on
    // that registration.
    return (FragmentSearchAuthorBinding)bind(component, view, R.layout.fragment_search_author);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentSearchAuthorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the binding registered for this layout is a
    // FragmentSearchAuthorBinding.
    return (FragmentSearchAuthorBinding)inflateInternal(inflater, R.layout.fragment_search_author, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragmentSearchAuthorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent given, the overload below inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentSearchAuthorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The root view comes back unattached, so the caller adds it to a parent itself.
    return (FragmentSearchAuthorBinding)inflateInternal(inflater, R.layout.fragment_search_author, null, false, component);
  }
}
