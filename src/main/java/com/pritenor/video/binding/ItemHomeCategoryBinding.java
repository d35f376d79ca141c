/*
 * Declares the typed binding for R.layout.item_home_category: one name TextView plus a bindable
 * HomeCategoryInfo. Callers set the model through the abstract setCategoryInfo, which the concrete
 * subclass implements, and they can read it back with getCategoryInfo. The static bind and inflate
 * overloads resolve to ViewDataBinding.bind or inflateInternal with this layout id, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.info.HomeCategoryInfo;

public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.databinding.Bindable
  protected HomeCategoryInfo mCategoryInfo;

  protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * Left to the concrete subclass. getCategoryInfo reads mCategoryInfo, so the implementation has
   * to store the value there for the getter to see it.
   */
  public abstract void setCategoryInfo(@androidx.annotation.Nullable HomeCategoryInfo categoryInfo);

  @androidx.annotation.Nullable
  public HomeCategoryInfo getCategoryInfo() {
    return mCategoryInfo;
  }

  public static ItemHomeCategoryBinding bind(@androidx.annotation.NonNull View view) {
    // Used, for example, with a row view that was already inflated from item_home_category.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemHomeCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCategoryBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemHomeCategoryBinding)bind(component, view, R.layout.item_home_category);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemHomeCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The result is cast to this type, so the layout id and binding class have to match.
    return (ItemHomeCategoryBinding)inflateInternal(inflater, R.layout.item_home_category, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemHomeCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemHomeCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return (ItemHomeCategoryBinding)inflateInternal(inflater, R.layout.item_home_category, null, false, component);
  }
}
