/*
 * Gives typed access to the error view and refresh layout of the fragment_playlist_comment layout,
 * and offers inflate and bind factories for it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with the layout resource, so every path builds the binding from the same
 * layout.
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
import com.pritenor.video.common.widget.error.DefaultErrorView;

public abstract class PlaylistCommentBinding extends ViewDataBinding {
  @NonNull
  public final DefaultErrorView noticeErrorView;

  @NonNull
  public final KRefreshLayout refreshLayout;

  /**
   * Stores the two views as given, so callers must pass views already found in the inflated
   * layout.
   */
  protected PlaylistCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultErrorView noticeErrorView, KRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeErrorView = noticeErrorView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PlaylistCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters and the view is returned
    // detached. When true, the view is added to root.
    return ViewDataBinding.<PlaylistCommentBinding>inflateInternal(inflater, R.layout.fragment_playlist_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated standalone and not attached.
    return ViewDataBinding.<PlaylistCommentBinding>inflateInternal(inflater, R.layout.fragment_playlist_comment, null, false, component);
  }

  public static PlaylistCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_playlist_comment layout.
    return (PlaylistCommentBinding)bind(component, view, R.layout.fragment_playlist_comment);
  }
}
