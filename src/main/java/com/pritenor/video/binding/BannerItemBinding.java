/*
 * Holds the single cover ImageView of the home_banner_item_layout and the RecomBannerEntity it
 * displays. Static factories inflate that layout or attach to an existing view of it. The
 * overloads without a component use DataBindingUtil's default component. Subclasses implement
 * setBanner, which stores the entity that getBanner returns.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.RecomBannerEntity;

public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerCover;

  @Bindable
  protected RecomBannerEntity mBanner;

  /**
   * bannerCover must be the ImageView already found in the inflated layout. _localFieldCount tells
   * the base class how many observable slots to track.
   */
  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCover = bannerCover;
  }

  public abstract void setBanner(@Nullable RecomBannerEntity banner);

  @Nullable
  public RecomBannerEntity getBanner() {
    return mBanner;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.home_banner_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.home_banner_item_layout, null, false, component);
  }

  public static BannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_banner_item_layout. The cast depends on the base bind
    // returning the binding for that layout id.
    return (BannerItemBinding)bind(component, view, R.layout.home_banner_item_layout);
  }
}
