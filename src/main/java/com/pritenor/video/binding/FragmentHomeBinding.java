/*
 * Abstract view binding for the fragment_home layout, holding its floating refresh button and
 * refresh layout. The static inflate and bind overloads route through ViewDataBinding with
 * R.layout.fragment_home, and the data binding library returns the concrete subclass for that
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
import com.pritenor.video.common.widget.FloatRefreshButton;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FloatRefreshButton refreshButton;

  @NonNull
  public final KRefreshLayout refreshLayout;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatRefreshButton refreshButton, KRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a view that has not been added to any
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_home layout, or the cast to this type
    // fails.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
