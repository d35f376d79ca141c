/*
 * Declares the abstract binding for sub_small_video_item, with fifteen final view references and
 * four bindable variables. The variables are a VideoItemListener named player, a nullable Integer
 * position, a VideoEntity and a VideoInfo. The concrete subclass implements the setters and fills
 * the protected fields that the getters here return. All inflate and bind overloads resolve to
 * ViewDataBinding with the sub_small_video_item layout id, using DataBindingUtil's default
 * component unless one is passed.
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
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.info.VideoInfo;
import com.pritenor.video.common.base.VideoItemListener;

public abstract class SubSmallVideoItemBinding extends ViewDataBinding {
  @Bindable
  protected VideoItemListener mPlayer;

  /**
   * The position is boxed and nullable, so callers unboxing getPosition must handle null; it stays
   * null until a subclass stores a value.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected VideoEntity mVideoEntity;

  @Bindable
  protected VideoInfo mVideoInfo;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout statsBar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView playCount;

  @NonNull
  public final LinearLayout infoBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitle;

  /**
   * The parameter order differs from the field order, and the coverView argument becomes
   * coverContainer. Subclasses must pass views in exactly this order, since several share a type
   * and a swap would still compile.
   */
  protected SubSmallVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, TextView titleView, View divider, ImageView playIcon,
      TextView durationText, LinearLayout infoBar, TextView authorName, FrameLayout coverView,
      View overlay, ImageView likeIcon, ImageView moreIcon, LinearLayout statsBar,
      TextView playCount, ImageView shareIcon, TextView subtitle) {
    // The local field count tells the superclass how many observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.titleView = titleView;
    this.divider = divider;
    this.playIcon = playIcon;
    this.durationText = durationText;
    this.infoBar = infoBar;
    this.authorName = authorName;
    this.coverContainer = coverView;
    this.overlay = overlay;
    this.likeIcon = likeIcon;
    this.moreIcon = moreIcon;
    this.statsBar = statsBar;
    this.playCount = playCount;
    this.shareIcon = shareIcon;
    this.subtitle = subtitle;
  }

  /**
   * Abstract setters let the subclass decide which views each variable refreshes; the getters only
   * read the stored field.
   */
  public abstract void setPlayer(@Nullable VideoItemListener player);

  @Nullable
  public VideoItemListener getPlayer() {
    return mPlayer;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setVideoEntity(@Nullable VideoEntity videoEntity);

  @Nullable
  public VideoEntity getVideoEntity() {
    return mVideoEntity;
  }

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    return mVideoInfo;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true.
   */
  @NonNull
  public static SubSmallVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubSmallVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from sub_small_video_item, reusing one already tagged
   * on that view.
   */
  public static SubSmallVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubSmallVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubSmallVideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sub_small_video_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubSmallVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SubSmallVideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sub_small_video_item, null, false, component);
  }

  @Deprecated
  public static SubSmallVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubSmallVideoItemBinding)bind(component, view, R.layout.sub_small_video_item);
  }
}
