/*
 * Abstract binding for the item_playlist_header layout. It exposes the banner, its indicator, and
 * the hot and section containers with their titles and RecyclerViews as final fields. A subclass
 * such as HomeHeaderBinding passes these views in from its mapped bindings array. The static
 * inflate and bind overloads route through ViewDataBinding with R.layout.item_playlist_header.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.PlaylistCommonTitle;
import com.pritenor.video.common.widget.banner.BannerLayout;
import com.pritenor.video.common.widget.banner.HomeBannerIndicatorView;

public abstract class ItemPlaylistHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final ConstraintLayout hot;

  @NonNull
  public final HomeBannerIndicatorView indicatorView;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RecyclerView recyclerSection;

  @NonNull
  public final ConstraintLayout section;

  @NonNull
  public final PlaylistCommonTitle titleHot;

  @NonNull
  public final PlaylistCommonTitle titleSection;

  /**
   * The parameter order differs from the field order. HomeHeaderBinding passes bindings[1], [3],
   * [2], [5], [8], [6], [4], [7] by position, so reordering these parameters would put views in
   * the wrong fields or break the casts.
   */
  protected ItemPlaylistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout banner, ConstraintLayout hot, HomeBannerIndicatorView indicatorView,
      RecyclerView recyclerHot, RecyclerView recyclerSection, ConstraintLayout section,
      PlaylistCommonTitle titleHot, PlaylistCommonTitle titleSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.hot = hot;
    this.indicatorView = indicatorView;
    this.recyclerHot = recyclerHot;
    this.recyclerSection = recyclerSection;
    this.section = section;
    this.titleHot = titleHot;
    this.titleSection = titleSection;
  }

  @NonNull
  public static ItemPlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ItemPlaylistHeaderBinding>inflateInternal(inflater, R.layout.item_playlist_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view.
    return ViewDataBinding.<ItemPlaylistHeaderBinding>inflateInternal(inflater, R.layout.item_playlist_header, null, false, component);
  }

  public static ItemPlaylistHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_playlist_header layout, or the cast to this type fails.
    return (ItemPlaylistHeaderBinding)bind(component, view, R.layout.item_playlist_header);
  }
}
