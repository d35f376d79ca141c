/*
 * Declares the sixteen views of the item_sub_memorial layout as public final fields, along with
 * three bindable variables: a MemorialActionListener presenter, a MemorialInfo and a
 * MemorialEntity. The constructor only stores the views it receives. Setters are abstract for a
 * subclass to implement, and getters return the stored values, null until a setter runs. All
 * static inflate and bind overloads use item_sub_memorial, and those without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.base.MemorialActionListener;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.info.MemorialInfo;

public abstract class ItemSubMemorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View bottomView;

  /**
   * The three variables below stay null until a subclass setter stores them, so code reading them
   * through the getters must handle null.
   */
  @Bindable
  protected MemorialActionListener mPresenter;

  @Bindable
  protected MemorialInfo mMemorialInfo;

  /**
   * MemorialInfo and MemorialEntity are held side by side, each with its own setter and getter;
   * setting one leaves the other unchanged.
   */
  @Bindable
  protected MemorialEntity mMemorialEntity;

  /**
   * Each view argument is stored in the field of the same name, in the order given;
   * _localFieldCount goes to the base class as the number of observables a subclass may watch.
   */
  protected ItemSubMemorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView titleText, View dividerView, ImageView iconImage,
      TextView subtitleText, LinearLayout countLayout, TextView countText, TextView durationText,
      ImageView coverImage, ConstraintLayout rootLayout, ImageView playImage,
      LinearLayout actionLayout, TextView nameText, TextView timeText, TextView statusText,
      View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.countLayout = countLayout;
    this.countText = countText;
    this.durationText = durationText;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.playImage = playImage;
    this.actionLayout = actionLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.bottomView = bottomView;
  }

  public abstract void setPresenter(@Nullable MemorialActionListener Presenter);

  public abstract void setMemorialInfo(@Nullable MemorialInfo MemorialInfo);

  public abstract void setMemorialEntity(@Nullable MemorialEntity MemorialEntity);

  @Nullable
  public MemorialActionListener getPresenter() {
    return mPresenter;
  }

  /**
   * Getters return the field as last stored and do not start any binding pass.
   */
  @Nullable
  public MemorialEntity getMemorialEntity() {
    return mMemorialEntity;
  }

  @Nullable
  public MemorialInfo getMemorialInfo() {
    return mMemorialInfo;
  }

  /**
   * The view hierarchy is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemSubMemorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubMemorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubMemorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root is unattached and the caller must add it.
    return ViewDataBinding.<ItemSubMemorialBinding>inflateInternal(inflater, R.layout.item_sub_memorial, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubMemorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubMemorialBinding>inflateInternal(inflater, R.layout.item_sub_memorial, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view already inflated from item_sub_memorial rather than inflating a
   * new one.
   */
  public static ItemSubMemorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubMemorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ItemSubMemorialBinding)bind(component, view, R.layout.item_sub_memorial);
  }
}
