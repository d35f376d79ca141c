/*
 * Exposes the check box, ratio image and count text of item_royal_study, together with a bindable
 * MemorialEntity and a MemorialItemClickListener, plus factories that inflate or bind that layout.
 * The getters return the stored fields. The setters are abstract, so a subclass decides how each
 * value reaches the views. Factories without a component use DataBindingUtil's default and
 * delegate to deprecated overloads that carry the layout id and cast the result.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.RatioImageView;
import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.MemorialEntity;

public abstract class RoyalStudyItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CheckBox checkBox;

  @androidx.annotation.NonNull
  public final RatioImageView ivCover;

  /**
   * Holds the view passed in as tvName.
   */
  @androidx.annotation.NonNull
  public final TextView count;

  /**
   * Null until setMemorial stores an entity; it is protected so the subclass reads it while
   * binding.
   */
  @androidx.databinding.Bindable
  protected MemorialEntity memorial;

  @androidx.databinding.Bindable
  protected com.pritenor.video.common.base.MemorialItemClickListener presenter;

  /**
   * Parameters come in the order checkBox, tvName, ivCover, which is not the order the fields are
   * declared in; a subclass must follow this order.
   */
  protected RoyalStudyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView tvName, RatioImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.count = tvName;
    this.ivCover = ivCover;
  }

  public static RoyalStudyItemBinding bind(@androidx.annotation.NonNull View view) {
    // The view must come from item_royal_study, since that layout id is passed on for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RoyalStudyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public MemorialEntity getMemorial() {
    return memorial;
  }

  @androidx.annotation.Nullable
  public com.pritenor.video.common.base.MemorialItemClickListener getPresenter() {
    return presenter;
  }

  public abstract void setMemorial(@androidx.annotation.Nullable MemorialEntity memorial);

  public abstract void setPresenter(@androidx.annotation.Nullable com.pritenor.video.common.base.MemorialItemClickListener presenter);

  @Deprecated
  public static RoyalStudyItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (RoyalStudyItemBinding)bind(component, view, R.layout.item_royal_study);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoyalStudyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (RoyalStudyItemBinding)inflateInternal(inflater, R.layout.item_royal_study, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RoyalStudyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoyalStudyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a hierarchy.
    return (RoyalStudyItemBinding)inflateInternal(inflater, R.layout.item_royal_study, null, false, component);
  }
}
