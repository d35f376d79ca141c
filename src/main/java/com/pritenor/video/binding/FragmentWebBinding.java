/*
 * Declares the typed holder for the fragment_web layout, exposing its LinearLayout container and a
 * plain View named statusBarView. Static factories either inflate R.layout.fragment_web or bind an
 * existing tree to it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which make the single
 * inflateInternal or bind call.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final View statusBarView;

  /**
   * Only stores the two views handed in by a subclass; no lookup happens here.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webContainer, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root itself.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for this view and layout is of another type.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
