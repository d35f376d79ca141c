/*
 * Wraps the hot-playlist header item layout, giving typed access to its root ConstraintLayout, its
 * RecyclerView and its PlaylistCommonTitle. The static inflate and bind methods resolve
 * R.layout.item_playlist_header_hot through ViewDataBinding. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). It declares no bindable variable, so once
 * built it serves only as a holder of view references.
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

public abstract class ItemPlaylistHeaderHotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PlaylistCommonTitle titleBar;

  /**
   * All three fields are final and assigned here once, from the views the subclass constructor
   * found in the inflated hierarchy.
   */
  protected ItemPlaylistHeaderHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, PlaylistCommonTitle titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ItemPlaylistHeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as part of
    // this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaylistHeaderHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistHeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistHeaderHotBinding>inflateInternal(inflater, R.layout.item_playlist_header_hot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistHeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistHeaderHotBinding>inflateInternal(inflater, R.layout.item_playlist_header_hot, null, false, component);
  }

  public static ItemPlaylistHeaderHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistHeaderHotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (ItemPlaylistHeaderHotBinding)bind(component, view, R.layout.item_playlist_header_hot);
  }
}
