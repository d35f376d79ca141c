/*
 * Gives typed access to the one ImageView in the home_banner_indicator layout and offers the ways
 * to get a binding for it. Callers either inflate the layout through an inflate overload or wrap
 * an already inflated view with bind. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take a component explicitly. Every path
 * ends in ViewDataBinding, which works from the layout resource id and returns the result cast to
 * this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class HomeBannerIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicator;

  /**
   * A subclass passes in the view it found for the indicator id; the field is final, so it stays
   * fixed for the life of the binding.
   */
  protected HomeBannerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
  }

  @NonNull
  public static HomeBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches calling the four-argument form
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what ties this binding to its layout; inflateInternal attaches the
    // inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<HomeBannerIndicatorBinding>inflateInternal(inflater, R.layout.home_banner_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<HomeBannerIndicatorBinding>inflateInternal(inflater, R.layout.home_banner_indicator, null, false, component);
  }

  public static HomeBannerIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeBannerIndicatorBinding)bind(component, view, R.layout.home_banner_indicator);
  }
}
