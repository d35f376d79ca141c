/*
 * Declares the view handles and view-model slot for the fragment_history layout, plus the static
 * factories that create or attach it. Each inflate overload without a component delegates to the
 * one that takes DataBindingUtil's default component, and that one asks
 * ViewDataBinding.inflateInternal to inflate R.layout.fragment_history. bind works the same way
 * for a view already inflated from that layout and casts the result. A concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;
import com.pritenor.video.mine.viewmodel.SecondaryFavoriteViewModel;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds whatever the subclass's setViewModel stores; getViewModel returns it unchanged, and it
   * may be null.
   */
  @Bindable
  protected SecondaryFavoriteViewModel viewModel;

  protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTitleBar titleBar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SecondaryFavoriteViewModel viewModel);

  @Nullable
  public SecondaryFavoriteViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static HistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_history for this cast to succeed.
    return (HistoryFragmentBinding)bind(component, view, R.layout.fragment_history);
  }
}
