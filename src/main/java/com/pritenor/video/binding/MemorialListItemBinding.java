/*
 * Holds the one ExposeRecyclerView of the home_memorial_list_item layout, and offers static
 * factories that inflate that layout or attach to an existing view of it. No data variable is
 * declared, so callers fill the recycler themselves through memorialsRecyclerView. The overloads
 * without a component pass DataBindingUtil's default component to those that take one.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView;
import com.pritenor.video.R;

public abstract class MemorialListItemBinding extends ViewDataBinding {
  @NonNull
  public final ExposeRecyclerView memorialsRecyclerView;

  /**
   * The parameter is named memorialList but is stored in memorialsRecyclerView. Callers must pass
   * the recycler already found in the inflated layout.
   */
  protected MemorialListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposeRecyclerView memorialList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memorialsRecyclerView = memorialList;
  }

  @NonNull
  public static MemorialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemorialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<MemorialListItemBinding>inflateInternal(inflater, R.layout.home_memorial_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemorialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemorialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<MemorialListItemBinding>inflateInternal(inflater, R.layout.home_memorial_list_item, null, false, component);
  }

  public static MemorialListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemorialListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_memorial_list_item layout, or the cast of the base
    // result fails.
    return (MemorialListItemBinding)bind(component, view, R.layout.home_memorial_list_item);
  }
}
