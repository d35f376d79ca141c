/*
 * Declares the abstract binding for item_playlist_header_banner, which only exposes the
 * BannerLayout view. Every inflate and bind overload supplies DataBindingUtil's default component
 * when none is passed, delegates to ViewDataBinding with that layout id and casts the result to
 * this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.banner.BannerLayout;

public abstract class PlaylistHeaderBannerBinding extends ViewDataBinding {

  @NonNull
  public final BannerLayout banner;

  /**
   * Subclasses pass the banner view found during mapping; it is stored once and never reassigned.
   */
  protected PlaylistHeaderBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerLayout banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static PlaylistHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_playlist_header_banner inflation, since the result is
   * cast to this type.
   */
  public static PlaylistHeaderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlaylistHeaderBannerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_playlist_header_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaylistHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PlaylistHeaderBannerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_playlist_header_banner, null, false, component);
  }

  @Deprecated
  public static PlaylistHeaderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaylistHeaderBannerBinding)bind(component, view, R.layout.item_playlist_header_banner);
  }
}
