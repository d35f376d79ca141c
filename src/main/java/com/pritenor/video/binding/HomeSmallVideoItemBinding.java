/*
 * Abstract binding for the home_small_video_item layout. It holds final references to fifteen
 * views and four bindable values: a listener, a VideoEntity, a VideoInfo and a position. Callers
 * get an instance through inflate or bind, which resolve the layout id through ViewDataBinding,
 * and then push data through the abstract setters. The getters return the protected fields as they
 * stand. Every view reference is fixed at construction, so once the binding exists its fields can
 * be read without null checks.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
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

public abstract class HomeSmallVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorBg;

  @NonNull
  public final ImageView authorImg;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final View shadow;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareCount;

  /**
   * These bindable fields start as null, and only subclass code changes them.
   */
  @Bindable
  protected VideoItemListener presenter;

  @Bindable
  protected VideoEntity videoEntity;

  @Bindable
  protected VideoInfo videoInfo;

  /**
   * Boxed Integer, so a position can be absent (null) instead of defaulting to 0.
   */
  @Bindable
  protected Integer position;

  /**
   * The view arguments are stored once in final fields, so a binding never points at different
   * views later.
   */
  protected HomeSmallVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView badge, TextView duration, ImageView avatar,
      TextView authorName, ImageView moreButton, View shadow, FrameLayout coverContainer,
      View divider, ImageView likeIcon, ImageView commentIcon, Space spacer, TextView likeCount,
      ImageView shareIcon, TextView shareCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorBg = coverImage;
    this.authorImg = badge;
    this.duration = duration;
    this.avatar = avatar;
    this.commentCount = authorName;
    this.dislike = moreButton;
    this.shadow = shadow;
    this.coverContainer = coverContainer;
    this.divider = divider;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.spacer = spacer;
    this.likeCount = likeCount;
    this.shareIcon = shareIcon;
    this.shareCount = shareCount;
  }

  /**
   * Abstract, so the concrete binding decides how storing a listener leads to a rebind.
   */
  public abstract void setPresenter(@Nullable VideoItemListener presenter);

  @Nullable
  public VideoItemListener getPresenter() {
    return presenter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setVideoEntity(@Nullable VideoEntity videoEntity);

  @Nullable
  public VideoEntity getVideoEntity() {
    return videoEntity;
  }

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    return videoInfo;
  }

  @NonNull
  public static HomeSmallVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSmallVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflation attaches to root only when attachToRoot is true. In either case the returned
    // binding wraps the new view tree.
    return ViewDataBinding.<HomeSmallVideoItemBinding>inflateInternal(inflater, R.layout.home_small_video_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static HomeSmallVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSmallVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the root view stays detached and carries no parent layout params
    // until the caller adds it.
    return ViewDataBinding.<HomeSmallVideoItemBinding>inflateInternal(inflater, R.layout.home_small_video_item, null, false, _bindingComponent);
  }

  public static HomeSmallVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSmallVideoItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes that the view was inflated from home_small_video_item.
    return (HomeSmallVideoItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.home_small_video_item);
  }
}
