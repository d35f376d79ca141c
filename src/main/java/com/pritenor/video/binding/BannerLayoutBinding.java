/*
 * Gives typed access to the ViewPager inside the banner_layout resource, plus static factories
 * that build such a binding by inflating that layout or by binding a view that is already
 * inflated. Each convenience overload fetches DataBindingUtil's default component and passes it to
 * a deprecated overload. That overload supplies R.layout.banner_layout to the ViewDataBinding base
 * and casts the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pritenor.video.R;

/**
 * Holds only the view reference and the factories, while a concrete subclass finds the ViewPager
 * and passes it into the constructor.
 */
public abstract class BannerLayoutBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * The view must come from banner_layout, because the layout id passed further down decides which
   * binding class the lookup returns.
   */
  public static BannerLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BannerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (BannerLayoutBinding)bind(component, view, R.layout.banner_layout);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BannerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (BannerLayoutBinding)inflateInternal(inflater, R.layout.banner_layout, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static BannerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BannerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return (BannerLayoutBinding)inflateInternal(inflater, R.layout.banner_layout, null, false, component);
  }
}
