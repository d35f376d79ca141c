/*
 * Declares the typed binding for a history list row, exposing four views and a bindable
 * VideoEntity. The concrete subclass fills the views through the protected constructor and
 * implements setVideoEntity; getVideoEntity just returns the stored field. Every static factory
 * reaches ViewDataBinding.bind or inflateInternal with R.layout.mine_history_video_item and casts
 * the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.VideoEntity;

/**
 * Base type for R.layout.mine_history_video_item, exposing its itemDivide, two constraint layouts
 * and a title, fed from a VideoEntity.
 */
public abstract class MineHistoryVideoItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View itemDivide;

  @androidx.annotation.NonNull
  public final ConstraintLayout itemFrame;

  @androidx.annotation.NonNull
  public final ConstraintLayout itemMore;

  @androidx.annotation.NonNull
  public final TextView itemTitle;

  @androidx.databinding.Bindable
  protected VideoEntity videoEntity;

  /**
   * The view arguments arrive in the order itemDivide, itemFrame, itemMore, itemTitle, and they
   * are stored under the same names.
   */
  protected MineHistoryVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemDivide, ConstraintLayout itemFrame, ConstraintLayout itemMore,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivide = itemDivide;
    this.itemFrame = itemFrame;
    this.itemMore = itemMore;
    this.itemTitle = itemTitle;
  }

  /**
   * The concrete subclass implements this; for getVideoEntity to return the value, the
   * implementation has to write it to the videoEntity field.
   */
  public abstract void setVideoEntity(@androidx.annotation.Nullable VideoEntity videoEntity);

  @androidx.annotation.Nullable
  public VideoEntity getVideoEntity() {
    return videoEntity;
  }

  public static MineHistoryVideoItemBinding bind(@androidx.annotation.NonNull View view) {
    // Used with a row view that was already inflated from mine_history_video_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MineHistoryVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineHistoryVideoItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MineHistoryVideoItemBinding)bind(component, view, R.layout.mine_history_video_item);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineHistoryVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot works as with LayoutInflater: when it is true, the inflated view is added to
    // root.
    return (MineHistoryVideoItemBinding)inflateInternal(inflater, R.layout.mine_history_video_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static MineHistoryVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineHistoryVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller adds the view itself.
    return (MineHistoryVideoItemBinding)inflateInternal(inflater, R.layout.mine_history_video_item, null, false, component);
  }
}
