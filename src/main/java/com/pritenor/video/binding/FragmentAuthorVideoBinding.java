/*
 * Declares the typed binding for R.layout.fragment_author_video and exposes its one KRefreshLayout
 * to callers. The static bind and inflate overloads all end in ViewDataBinding.bind or
 * inflateInternal with that layout id, and they cast the result to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;

public abstract class FragmentAuthorVideoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final KRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass needs; it goes
   * straight to ViewDataBinding.
   */
  protected FragmentAuthorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * Wraps a view that was already inflated, which is expected to come from fragment_author_video.
   */
  public static FragmentAuthorVideoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentAuthorVideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorVideoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FragmentAuthorVideoBinding)bind(component, view, R.layout.fragment_author_video);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAuthorVideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
    return (FragmentAuthorVideoBinding)inflateInternal(inflater, R.layout.fragment_author_video, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragmentAuthorVideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAuthorVideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (FragmentAuthorVideoBinding)inflateInternal(inflater, R.layout.fragment_author_video, null, false, component);
  }
}
