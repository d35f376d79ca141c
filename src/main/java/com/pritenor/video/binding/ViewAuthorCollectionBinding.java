/*
 * Exposes the eight image views of the view_author_collection layout, named as left, right,
 * right-two and right-three images, each with a matching background view, and no bindable
 * variables. Static bind and inflate overloads build the binding either from an existing view or
 * by inflating R.layout.view_author_collection. The overloads without a component use
 * DataBindingUtil's default and forward to the component-taking ones, which cast the result of
 * ViewDataBinding.bind or inflateInternal.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class ViewAuthorCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgLeftBg;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRightBg;

  @NonNull
  public final ImageView imgRightThree;

  @NonNull
  public final ImageView imgRightThreeBg;

  @NonNull
  public final ImageView imgRightTwo;

  @NonNull
  public final ImageView imgRightTwoBg;

  /**
   * The views are taken in field order: imgLeft, imgLeftBg, imgRight, imgRightBg, imgRightThree,
   * imgRightThreeBg, imgRightTwo, imgRightTwoBg. A subclass must match that order, because every
   * parameter is an ImageView and the types alone cannot catch a swap.
   */
  protected ViewAuthorCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, ImageView imgLeftBg, ImageView imgRight, ImageView imgRightBg,
      ImageView imgRightThree, ImageView imgRightThreeBg, ImageView imgRightTwo,
      ImageView imgRightTwoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgLeftBg = imgLeftBg;
    this.imgRight = imgRight;
    this.imgRightBg = imgRightBg;
    this.imgRightThree = imgRightThree;
    this.imgRightThreeBg = imgRightThreeBg;
    this.imgRightTwo = imgRightTwo;
    this.imgRightTwoBg = imgRightTwoBg;
  }

  public static ViewAuthorCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root. With false, root still
   * supplies layout parameters.
   */
  @NonNull
  public static ViewAuthorCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAuthorCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAuthorCollectionBinding)bind(component, view, R.layout.view_author_collection);
  }

  @Deprecated
  @NonNull
  public static ViewAuthorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAuthorCollectionBinding)inflateInternal(inflater, R.layout.view_author_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAuthorCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAuthorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewAuthorCollectionBinding)inflateInternal(inflater, R.layout.view_author_collection, null, false, component);
  }
}
