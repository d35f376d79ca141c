/*
 * Abstract data-binding class for the tab_item_recommond layout that exposes its title TextView.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id, which do the actual inflating and binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.R;

/**
 * Base binding for tab_item_recommond: the recommend tab, a title only.
 */
public abstract class TabItemRecommondBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount is handed to the base class as the number of observed fields; the concrete
   * binding passes 0.
   */
  protected TabItemRecommondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static TabItemRecommondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItemRecommondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabItemRecommondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<TabItemRecommondBinding>inflateInternal(inflater, R.layout.tab_item_recommond, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TabItemRecommondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemRecommondBinding>inflateInternal(inflater, R.layout.tab_item_recommond, root, attachToRoot, component);
  }

  public static TabItemRecommondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemRecommondBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast assumes the view was inflated from
    // tab_item_recommond.
    return (TabItemRecommondBinding)bind(component, view, R.layout.tab_item_recommond);
  }
}
