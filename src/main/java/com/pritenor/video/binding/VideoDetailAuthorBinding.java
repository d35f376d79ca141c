/*
 * Declares the view fields and bindable variables of the video-detail author layout, plus the
 * static factories that inflate or bind it. A concrete subclass passes the mapped views to the
 * constructor and implements the three setters, which store into the protected fields that the
 * getters return. Each inflate and bind overload without a component argument forwards
 * DataBindingUtil's default component to the deprecated overload. That overload asks
 * ViewDataBinding to inflate or bind R.layout.video_detail_author and casts the result to this
 * type.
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
import com.pritenor.video.author.VideoDetailAuthorVideoHolder;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.widget.SubscribeView;

/**
 * Abstract holder for video_detail_author: the author's avatar, name and subscribe button, and
 * three bindable variables. ItemAuthorBindingImpl implements the setters.
 */
public abstract class VideoDetailAuthorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final SubscribeView subscribeView;

  @NonNull
  public final TextView tvAuthorName;

  /**
   * These fields are written through the subclass's setters and read back unchanged by the getters
   * below, so each may be null until its setter runs.
   */
  @Bindable
  protected AuthorEntity mAuthorEntity;

  @Bindable
  protected VideoDetailAuthorVideoHolder.ClickListener mSubscribeState;

  @Bindable
  protected AuthorInfo mAuthorInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already mapped, so the constructor only stores them.
   */
  protected VideoDetailAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, ImageView avatarImage, SubscribeView subscribeView,
      TextView tvAuthorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.subscribeView = subscribeView;
    this.tvAuthorName = tvAuthorName;
  }

  public abstract void setAuthorEntity(@Nullable AuthorEntity authorEntity);

  @Nullable
  public AuthorEntity getAuthorEntity() {
    return mAuthorEntity;
  }

  public abstract void setSubscribeState(@Nullable VideoDetailAuthorVideoHolder.ClickListener subscribeState);

  @Nullable
  public VideoDetailAuthorVideoHolder.ClickListener getSubscribeState() {
    return mSubscribeState;
  }

  public abstract void setAuthorInfo(@Nullable AuthorInfo authorInfo);

  @Nullable
  public AuthorInfo getAuthorInfo() {
    return mAuthorInfo;
  }

  @NonNull
  public static VideoDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated layout is added to that parent; the
    // binding is returned either way.
    return ViewDataBinding.<VideoDetailAuthorBinding>inflateInternal(inflater, R.layout.video_detail_author, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it.
    return ViewDataBinding.<VideoDetailAuthorBinding>inflateInternal(inflater, R.layout.video_detail_author, null, false, component);
  }

  public static VideoDetailAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from video_detail_author; the cast narrows the base type that
    // ViewDataBinding.bind returns.
    return (VideoDetailAuthorBinding)bind(component, view, R.layout.video_detail_author);
  }
}
