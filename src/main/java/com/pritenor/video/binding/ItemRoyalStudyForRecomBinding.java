/*
 * Declares the views of the item_royal_study_for_recom layout and three bindable variables: a
 * click listener, a MemorialInfo and a MemorialEntity. It also provides the static bind and
 * inflate entry points that produce the concrete subclass. Getters return the protected fields
 * directly, while the setters are left abstract. Each short overload passes DataBindingUtil's
 * default component to the component-taking one, which inflates or binds the layout and casts the
 * result.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.info.MemorialInfo;
import com.pritenor.video.common.base.MemorialItemClickListener;

public abstract class ItemRoyalStudyForRecomBinding extends ViewDataBinding {
  @Bindable
  protected MemorialItemClickListener mItem;

  @Bindable
  protected MemorialInfo mMemorialInfo;

  @Bindable
  protected MemorialEntity mMemorialEntity;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView count;

  /**
   * Parameter names differ from the fields they fill: titleView is stored in count and coverView
   * in image. A subclass must pass views in the order rootLayout, titleView, coverView, countView.
   */
  protected ItemRoyalStudyForRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView, ImageView coverView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.count = titleView;
    this.image = coverView;
    this.countView = countView;
  }

  public abstract void setItem(@Nullable MemorialItemClickListener item);

  public abstract void setMemorialInfo(@Nullable MemorialInfo memorialInfo);

  public abstract void setMemorialEntity(@Nullable MemorialEntity memorialEntity);

  /**
   * Returns the field as last assigned, or null before any assignment. The same holds for the
   * other two getters.
   */
  @Nullable
  public MemorialItemClickListener getItem() {
    return mItem;
  }

  @Nullable
  public MemorialInfo getMemorialInfo() {
    return mMemorialInfo;
  }

  @Nullable
  public MemorialEntity getMemorialEntity() {
    return mMemorialEntity;
  }

  public static ItemRoyalStudyForRecomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoyalStudyForRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoyalStudyForRecomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoyalStudyForRecomBinding)bind(component, view, R.layout.item_royal_study_for_recom);
  }

  @Deprecated
  @NonNull
  public static ItemRoyalStudyForRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRoyalStudyForRecomBinding)inflateInternal(inflater, R.layout.item_royal_study_for_recom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoyalStudyForRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is inflated without a parent, so layout parameters declared on its root element are
   * not applied until the caller attaches it.
   */
  @Deprecated
  @NonNull
  public static ItemRoyalStudyForRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRoyalStudyForRecomBinding)inflateInternal(inflater, R.layout.item_royal_study_for_recom, null, false, component);
  }
}
