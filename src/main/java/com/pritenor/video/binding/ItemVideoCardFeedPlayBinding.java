/*
 * Declares the typed view fields and bindable state of the feed video card. Callers get an
 * instance from inflate or bind, which resolve R.layout.item_video_card_feed_play with
 * DataBindingUtil's default component unless one is passed. The three variables live in protected
 * fields read by plain getters. The abstract setters leave storing, flagging and rebinding to the
 * concrete subclass, so each getter returns null until a value is stored.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.widget.CollectImageView;
import com.pritenor.video.R;
import com.pritenor.video.comment.adapter.FeedCardClickListener;
import com.pritenor.video.common.data.info.VideoInfo;

/**
 * Abstract holder for item_video_card_feed_play: fifteen views and three bindable variables.
 * VideoItemBinding3 implements the setters.
 */
public abstract class ItemVideoCardFeedPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final FrameLayout flPlayerContainer;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final CollectImageView collectButton;

  @NonNull
  public final TextView txtLoveCount;

  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView txtImgTitle;

  @NonNull
  public final View clickArea;

  /**
   * A boxed Integer, so an unset position reads as null rather than 0.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected FeedCardClickListener clickListener;

  @Bindable
  protected VideoInfo videoInfo;

  /**
   * Each view argument comes from the subclass's slot mapping and is stored once; the fields are
   * final, so a binding keeps the same view instances for its whole life.
   */
  protected ItemVideoCardFeedPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ConstraintLayout holder, FrameLayout flPlayerContainer,
      ImageView imgMore, CollectImageView collectButton, TextView txtLoveCount, View maskView,
      ImageView playImage, ImageView actionIcon, TextView actionText, TextView txtAuthor,
      TextView videoDuration, ImageView videoImage, TextView txtImgTitle, View clickArea) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.holder = holder;
    this.flPlayerContainer = flPlayerContainer;
    this.imgMore = imgMore;
    this.collectButton = collectButton;
    this.txtLoveCount = txtLoveCount;
    this.maskView = maskView;
    this.playImage = playImage;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.txtAuthor = txtAuthor;
    this.videoDuration = videoDuration;
    this.videoImage = videoImage;
    this.txtImgTitle = txtImgTitle;
    this.clickArea = clickArea;
  }

  @NonNull
  public static ItemVideoCardFeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated card to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCardFeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's type argument gives the return type, so no explicit cast appears here,
    // unlike the bind overload below.
    return ViewDataBinding.<ItemVideoCardFeedPlayBinding>inflateInternal(inflater, R.layout.item_video_card_feed_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoCardFeedPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCardFeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the card root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemVideoCardFeedPlayBinding>inflateInternal(inflater, R.layout.item_video_card_feed_play, null, false, component);
  }

  public static ItemVideoCardFeedPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoCardFeedPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout; the cast fails if the binding created for
    // it is of another type.
    return (ItemVideoCardFeedPlayBinding)bind(component, view, R.layout.item_video_card_feed_play);
  }

  /**
   * Implemented by the subclass, which decides how the stored value reaches the views.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setClickListener(@Nullable FeedCardClickListener clickListener);

  @Nullable
  public FeedCardClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Null is accepted, so getVideoInfo may return null even after a call.
   */
  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    return videoInfo;
  }
}
