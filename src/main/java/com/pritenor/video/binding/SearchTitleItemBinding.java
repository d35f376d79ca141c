/*
 * Holds the single TextView of the search_title_item layout and provides static factories that
 * create or attach it. The overloads without a component use DataBindingUtil's default component.
 * Every path ends in inflateInternal or bind with R.layout.search_title_item. There are no
 * bindable variables, so the binding only exposes titleText.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class SearchTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected SearchTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static SearchTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchTitleItemBinding>inflateInternal(inflater, R.layout.search_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // where it is needed.
    return ViewDataBinding.<SearchTitleItemBinding>inflateInternal(inflater, R.layout.search_title_item, null, false, component);
  }

  public static SearchTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from search_title_item for this cast to succeed.
    return (SearchTitleItemBinding)bind(component, view, R.layout.search_title_item);
  }
}
