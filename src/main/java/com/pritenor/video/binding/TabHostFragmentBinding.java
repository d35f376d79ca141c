/*
 * Base binding for the fragment_tabhost layout. It exposes the categories view, the view pager and
 * the included category-list binding, keeps a bindable HomeCategoryViewModel, and provides
 * factories that inflate or bind that layout. CategoriesTabHostBinding is its concrete subclass:
 * it implements setViewModel and forwards the model to categoryList during executeBindings.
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

import com.pritenor.video.R;
import com.pritenor.video.common.widget.HomeCategoriesView;
import com.pritenor.video.home.viewmodel.HomeCategoryViewModel;

public abstract class TabHostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HomeCategoriesView categoriesView;

  @NonNull
  public final TabCategoryListLayoutBinding categoryList;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it may be null.
   */
  @Bindable
  protected HomeCategoryViewModel viewModel;

  protected TabHostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeCategoriesView categoriesView, TabCategoryListLayoutBinding categoryList,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesView = categoriesView;
    this.categoryList = categoryList;
    // Registers the included binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.categoryList);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeCategoryViewModel viewModel);

  @Nullable
  public HomeCategoryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TabHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.fragment_tabhost; the overloads without a
    // component pass DataBindingUtil's default component.
    return ViewDataBinding.<TabHostFragmentBinding>inflateInternal(inflater, R.layout.fragment_tabhost, root, attachToRoot, component);
  }

  @NonNull
  public static TabHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabHostFragmentBinding>inflateInternal(inflater, R.layout.fragment_tabhost, null, false, component);
  }

  public static TabHostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabHostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_tabhost for this cast to succeed.
    return (TabHostFragmentBinding)bind(component, view, R.layout.fragment_tabhost);
  }
}
