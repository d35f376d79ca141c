/*
 * Abstract binding for the sub_video_item layout: fifteen final view references covering the
 * avatar, author name, cover, thumbnail, overlay, icons and text rows. It also declares four
 * bindable variables (presenter, position, video entity, video info). Getters return the stored
 * fields directly. Setters are abstract, so a concrete subclass must store the value and schedule
 * a rebind. The static inflate and bind overloads route through ViewDataBinding with
 * R.layout.sub_video_item.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.base.VideoItemListener;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.info.VideoInfo;

public abstract class SubVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected VideoItemListener presenter;

  /**
   * Boxed Integer, so the position may be null before it is set.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected VideoEntity videoEntity;

  @Bindable
  protected VideoInfo videoInfo;

  /**
   * The parameter order (avatar, authorName, divider, badge, countText, bottomLayout, moreText,
   * coverLayout, overlay, ...) differs from the field order. A subclass must pass views in exactly
   * this positional order.
   */
  protected SubVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView authorName, View divider, ImageView badge, TextView countText,
      LinearLayout bottomLayout, TextView moreText, FrameLayout coverLayout, View overlay,
      ImageView moreIcon, ImageView playIcon, LinearLayout infoLayout, TextView timeText,
      ImageView thumbnail, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.authorName = authorName;
    this.badge = badge;
    this.bottomLayout = bottomLayout;
    this.countText = countText;
    this.coverLayout = coverLayout;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.moreIcon = moreIcon;
    this.moreText = moreText;
    this.overlay = overlay;
    this.playIcon = playIcon;
    this.thumbnail = thumbnail;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static SubVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<SubVideoItemBinding>inflateInternal(inflater, R.layout.sub_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view.
    return ViewDataBinding.<SubVideoItemBinding>inflateInternal(inflater, R.layout.sub_video_item, null, false, component);
  }

  public static SubVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a sub_video_item layout, or the cast to this type fails.
    return (SubVideoItemBinding)bind(component, view, R.layout.sub_video_item);
  }

  @Nullable
  public VideoItemListener getPresenter() {
    // Returns whatever the subclass setter last stored, or null if it was never set.
    return presenter;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public VideoEntity getVideoEntity() {
    return videoEntity;
  }

  @Nullable
  public VideoInfo getVideoInfo() {
    return videoInfo;
  }

  /**
   * Each setter is left to the subclass, which decides which views must be refreshed when this
   * variable changes.
   */
  public abstract void setPresenter(@Nullable VideoItemListener presenter);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setVideoEntity(@Nullable VideoEntity videoEntity);

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);
}
