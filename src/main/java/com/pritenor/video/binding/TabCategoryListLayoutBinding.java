/*
 * Gives typed access to the views of the category tab layout, plus a bindable
 * HomeCategoryViewModel. The views are a root, a top and a bottom ConstraintLayout, a TabLayout2,
 * a NavigationView and three ImageView icons. A subclass supplies setViewModel and passes the view
 * references through the protected constructor, which stores each one in a final field. The static
 * inflate and bind methods resolve R.layout.tab_category_list_layout through ViewDataBinding and
 * fill in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.tab.TabLayout2;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.NavigationView;
import com.pritenor.video.home.viewmodel.HomeCategoryViewModel;

public abstract class TabCategoryListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout2 tabLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected HomeCategoryViewModel viewModel;

  /**
   * Several parameters share a type (three ImageViews and three ConstraintLayouts), so the
   * compiler cannot catch same-typed arguments passed in the wrong order; each is stored exactly
   * as given.
   */
  protected TabCategoryListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TabLayout2 tabLayout, ImageView menuIcon,
      NavigationView navigationView, ImageView closeIcon, ConstraintLayout bottomLayout,
      ImageView searchIcon, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.menuIcon = menuIcon;
    this.navigationView = navigationView;
    this.closeIcon = closeIcon;
    this.bottomLayout = bottomLayout;
    this.searchIcon = searchIcon;
    this.topLayout = topLayout;
  }

  /**
   * Only declared here; whether setting it refreshes any view is up to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable HomeCategoryViewModel viewModel);

  @Nullable
  public HomeCategoryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TabCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with a non-null root and attachToRoot true, the new
    // layout is added to root during this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TabCategoryListLayoutBinding>inflateInternal(inflater, R.layout.tab_category_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabCategoryListLayoutBinding>inflateInternal(inflater, R.layout.tab_category_list_layout, null, false, component);
  }

  public static TabCategoryListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabCategoryListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from tab_category_list_layout; the layout id tells
    // ViewDataBinding which binding to create before the cast.
    return (TabCategoryListLayoutBinding)bind(component, view, R.layout.tab_category_list_layout);
  }
}
