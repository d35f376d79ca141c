/*
 * Holds the refresh button and refresh layout of the playlist fragment layout, and offers static
 * bind and inflate entry points for R.layout.fragment_playlist. The short overloads fill in
 * DataBindingUtil's default component and forward to the component-taking ones. Those call
 * ViewDataBinding.bind or inflateInternal and cast the result.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.FloatRefreshButton;

public abstract class FragmentPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final FloatRefreshButton refreshButton;

  @NonNull
  public final KRefreshLayout refreshLayout;

  /**
   * The subclass supplies both views after mapping the inflated tree. _localFieldCount is the
   * number of observable fields it tracks, which FragmentPlaylistBindingImpl passes as 0.
   */
  protected FragmentPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatRefreshButton refreshButton, KRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaylistBinding)bind(component, view, R.layout.fragment_playlist);
  }

  @Deprecated
  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPlaylistBinding)inflateInternal(inflater, R.layout.fragment_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPlaylistBinding)inflateInternal(inflater, R.layout.fragment_playlist, null, false, component);
  }
}
