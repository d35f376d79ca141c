/*
 * Declares the view handles and the bindable item for the item_recom_author_small_video_data
 * layout, leaving setItem to a subclass such as RecomVideoFlagBinding. Every inflate overload ends
 * in inflateInternal with that layout id, and both bind overloads end in bind with it. The shorter
 * forms only supply DataBindingUtil's default component. The parentless inflate passes a null root
 * with attachToRoot false.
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

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.RecommendDataItem;

public abstract class ItemRecomAuthorSmallVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final View flagBg;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value a subclass's setItem stored; getItem returns it as is and gives null
   * until one is set.
   */
  @Bindable
  protected RecommendDataItem item;

  /**
   * Subclasses pass the views they located in the inflated layout; _localFieldCount is the number
   * of observable fields the subclass registers.
   */
  protected ItemRecomAuthorSmallVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, View flagBg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.flagBg = flagBg;
    this.title = title;
  }

  public abstract void setItem(@Nullable RecommendDataItem item);

  @Nullable
  public RecommendDataItem getItem() {
    return item;
  }

  @NonNull
  public static ItemRecomAuthorSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecomAuthorSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecomAuthorSmallVideoBinding)ViewDataBinding.<ItemRecomAuthorSmallVideoBinding>inflateInternal(inflater, R.layout.item_recom_author_small_video_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecomAuthorSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecomAuthorSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is added to no view group, so
    // the caller must attach it.
    return (ItemRecomAuthorSmallVideoBinding)ViewDataBinding.<ItemRecomAuthorSmallVideoBinding>inflateInternal(inflater, R.layout.item_recom_author_small_video_data, null, false, component);
  }

  public static ItemRecomAuthorSmallVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecomAuthorSmallVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps a view already inflated from this layout to its binding, using the given component,
    // which may be null.
    return (ItemRecomAuthorSmallVideoBinding)bind(component, view, R.layout.item_recom_author_small_video_data);
  }
}
