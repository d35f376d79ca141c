/*
 * Declares the typed views and the four bindable variables of home_video_item, plus static
 * factories that inflate or bind that layout. The getters return the stored fields directly. The
 * setters are abstract, so the subclass decides which view updates each value triggers. Views
 * reach the fields through the constructor by position: several parameters carry names other than
 * their fields (ivAction goes to authorBg, tvDuration to commentCount, ivIcon to authorImg), so
 * argument order, not names, decides which view each field holds.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.info.VideoInfo;

public abstract class HomeVideoItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView authorBg;

  @androidx.annotation.NonNull
  public final ImageView ivBadge;

  @androidx.annotation.NonNull
  public final ImageView ivFavorite;

  @androidx.annotation.NonNull
  public final ImageView authorImg;

  @androidx.annotation.NonNull
  public final ImageView ivMore;

  @androidx.annotation.NonNull
  public final ImageView ivTag;

  @androidx.annotation.NonNull
  public final ImageView ivThumbnail;

  @androidx.annotation.NonNull
  public final FrameLayout frameContainer;

  @androidx.annotation.NonNull
  public final Space spaceGap;

  @androidx.annotation.NonNull
  public final TextView tvCount;

  @androidx.annotation.NonNull
  public final TextView commentCount;

  @androidx.annotation.NonNull
  public final TextView tvSubtitle;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final View viewDivider;

  @androidx.annotation.NonNull
  public final View viewMask;

  /**
   * The bindable fields are protected so that the concrete subclass can write them in its setters
   * and read them while binding.
   */
  @androidx.databinding.Bindable
  protected Integer position;

  @androidx.databinding.Bindable
  protected com.pritenor.video.common.base.VideoItemListener presenter;

  @androidx.databinding.Bindable
  protected VideoEntity videoEntity;

  @androidx.databinding.Bindable
  protected VideoInfo videoInfo;

  /**
   * A subclass must pass views in exactly this order, which differs from the order of the field
   * declarations; for example, the fifth argument, tvDuration, ends up in commentCount, not in a
   * field named after it.
   */
  protected HomeVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, ImageView ivBadge, TextView tvCount, ImageView ivFavorite,
      TextView tvDuration, ImageView ivIcon, View viewDivider, FrameLayout frameContainer,
      View viewMask, ImageView ivMore, ImageView ivTag, Space spaceGap, TextView tvSubtitle,
      ImageView ivThumbnail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorBg = ivAction;
    this.ivBadge = ivBadge;
    this.tvCount = tvCount;
    this.ivFavorite = ivFavorite;
    this.commentCount = tvDuration;
    this.authorImg = ivIcon;
    this.viewDivider = viewDivider;
    this.frameContainer = frameContainer;
    this.viewMask = viewMask;
    this.ivMore = ivMore;
    this.ivTag = ivTag;
    this.spaceGap = spaceGap;
    this.tvSubtitle = tvSubtitle;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view that is already inflated; it must come from home_video_item, since that layout id
   * is passed on for the lookup.
   */
  public static HomeVideoItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HomeVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public com.pritenor.video.common.base.VideoItemListener getPresenter() {
    // Null until setPresenter stores a listener.
    return presenter;
  }

  @androidx.annotation.Nullable
  public Integer getPosition() {
    return position;
  }

  @androidx.annotation.Nullable
  public VideoEntity getVideoEntity() {
    return videoEntity;
  }

  @androidx.annotation.Nullable
  public VideoInfo getVideoInfo() {
    return videoInfo;
  }

  /**
   * Abstract, so storing the value and any rebind it causes are left to the subclass.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable
      com.pritenor.video.common.base.VideoItemListener presenter);

  public abstract void setPosition(@androidx.annotation.Nullable Integer position);

  @Deprecated
  public static HomeVideoItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (HomeVideoItemBinding)bind(component, view, R.layout.home_video_item);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HomeVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (HomeVideoItemBinding)inflateInternal(inflater, R.layout.home_video_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static HomeVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HomeVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attachment, so the returned root has no layout parameters from a container.
    return (HomeVideoItemBinding)inflateInternal(inflater, R.layout.home_video_item, null, false, component);
  }

  public abstract void setVideoEntity(@androidx.annotation.Nullable VideoEntity videoEntity);

  public abstract void setVideoInfo(@androidx.annotation.Nullable VideoInfo videoInfo);
}
