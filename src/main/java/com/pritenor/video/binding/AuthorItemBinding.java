/*
 * Holds the views of the item_recom_author layout and the AuthorInfo they show, and offers static
 * factories that inflate that layout or attach to an existing view of it. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads hand the layout id to ViewDataBinding, which builds the concrete subclass.
 * Subclasses implement setAuthor, which stores the author in mAuthor for getAuthor to return.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView;
import com.pritenor.video.R;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.widget.SubscribeView;

public abstract class AuthorItemBinding extends ViewDataBinding {
  @NonNull
  public final ExposeRecyclerView authorData;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SubscribeView subscribeView;

  @Bindable
  protected AuthorInfo mAuthor;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding. The
   * views arrive already located in the inflated layout and must be passed in this parameter
   * order, since each is stored in the matching final field.
   */
  protected AuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposeRecyclerView authorData, ImageView avatar, View bottomDivider, TextView descText,
      TextView nameText, SubscribeView subscribeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorData = authorData;
    this.avatar = avatar;
    this.bottomDivider = bottomDivider;
    this.descText = descText;
    this.nameText = nameText;
    this.subscribeView = subscribeView;
  }

  public abstract void setAuthor(@Nullable AuthorInfo author);

  @Nullable
  public AuthorInfo getAuthor() {
    return mAuthor;
  }

  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<AuthorItemBinding>inflateInternal(inflater, R.layout.item_recom_author, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<AuthorItemBinding>inflateInternal(inflater, R.layout.item_recom_author, null, false, component);
  }

  public static AuthorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recom_author layout. The cast relies on the base bind
    // returning the binding built for that layout id.
    return (AuthorItemBinding)bind(component, view, R.layout.item_recom_author);
  }
}
