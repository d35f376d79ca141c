/*
 * Typed data-binding class for the all-memorials fragment layout. It holds the layout's error
 * view, tab layout, title bar and view pager as final fields, set once in the constructor. The
 * bind and inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those call the ViewDataBinding helpers with
 * R.layout.fragment_all_memorials and cast the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pritenor.ui.widget.tab.SelectScaleTabLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;
import com.pritenor.video.common.widget.error.DefaultErrorView;

/**
 * Base type for R.layout.fragment_all_memorials, exposing its title bar, tabs, pager and error view.
 * It declares no bindable variables.
 */
public abstract class FragmentAllMemorialsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and never changes afterwards.
   */
  @androidx.annotation.NonNull
  public final DefaultErrorView emptyLayout;

  @androidx.annotation.NonNull
  public final SelectScaleTabLayout tab;

  @androidx.annotation.NonNull
  public final SimpleTitleBar titleBar;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  protected FragmentAllMemorialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultErrorView emptyLayout, SelectScaleTabLayout tab,
      SimpleTitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.tab = tab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public static FragmentAllMemorialsBinding bind(@androidx.annotation.NonNull View view) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, which can be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentAllMemorialsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllMemorialsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the binding registered for R.layout.fragment_all_memorials being this
    // type or a subclass of it.
    return (FragmentAllMemorialsBinding)bind(component, view, R.layout.fragment_all_memorials);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAllMemorialsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; the binding is returned either
    // way.
    return (FragmentAllMemorialsBinding)inflateInternal(inflater, R.layout.fragment_all_memorials, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragmentAllMemorialsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAllMemorialsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and attachToRoot false return the root view unattached, without layout params
    // taken from a parent.
    return (FragmentAllMemorialsBinding)inflateInternal(inflater, R.layout.fragment_all_memorials, null, false, component);
  }
}
