/*
 * Declares the single view of the fragment_memorial layout, a KRefreshLayout, and the inflate and
 * bind entry points for that layout. The overloads without a component add DataBindingUtil's
 * default component and forward to the deprecated forms. Those pass R.layout.fragment_memorial to
 * ViewDataBinding, which returns the concrete binding cast to this type.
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

public abstract class MemorialFragmentBinding extends ViewDataBinding {
  @NonNull
  public final KRefreshLayout refreshLayout;

  /**
   * A subclass supplies the refresh layout it located; the field is final and set once here.
   */
  protected MemorialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MemorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_memorial and joins it to root only if attachToRoot is
    // true; with a null root the view stays unattached.
    return ViewDataBinding.<MemorialFragmentBinding>inflateInternal(inflater, R.layout.fragment_memorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemorialFragmentBinding>inflateInternal(inflater, R.layout.fragment_memorial, null, false, component);
  }

  public static MemorialFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view must come
    // from fragment_memorial for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemorialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemorialFragmentBinding)bind(component, view, R.layout.fragment_memorial);
  }
}
