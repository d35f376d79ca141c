/*
 * Describes the item_small_video_card_feed_play card: fifteen final view references for the cover,
 * player container, author, counters, icons and dividers, plus three bindable variables for a
 * click presenter, the item position and the VideoInfo shown. Instances come from the static
 * factories, which all end in ViewDataBinding's inflateInternal or bind with that layout. Storing
 * the variables is left to abstract setters in a subclass. The getters here just return the
 * protected fields, which stay null until set.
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

public abstract class SmallVideoCardFeedPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CollectImageView collectImage;

  @NonNull
  public final TextView loveCountText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView authorLinkText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final View shadowView;

  /**
   * Null until a subclass setter assigns it; getPresenter returns it directly.
   */
  @Bindable
  protected FeedCardClickListener mPresenter;

  /**
   * A boxed Integer, so a position that was never set reads as null rather than 0. Unboxing it
   * without a check throws NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The VideoInfo currently attached to the card; it stays null until a subclass setter assigns
   * it.
   */
  @Bindable
  protected VideoInfo mVideoInfo;

  /**
   * All fifteen views are assigned by parameter position, so a subclass must pass them in exactly
   * this sequence.
   */
  protected SmallVideoCardFeedPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ConstraintLayout contentLayout, FrameLayout playerContainer,
      ImageView avatarImage, CollectImageView collectImage, TextView loveCountText,
      View bottomDivider, ImageView playIcon, ImageView moreIcon, TextView durationText,
      TextView authorLinkText, TextView authorText, ImageView tagImage, TextView commentText,
      View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.playerContainer = playerContainer;
    this.avatarImage = avatarImage;
    this.collectImage = collectImage;
    this.loveCountText = loveCountText;
    this.bottomDivider = bottomDivider;
    this.playIcon = playIcon;
    this.moreIcon = moreIcon;
    this.durationText = durationText;
    this.authorLinkText = authorLinkText;
    this.authorText = authorText;
    this.tagImage = tagImage;
    this.commentText = commentText;
    this.shadowView = shadowView;
  }

  @NonNull
  public static SmallVideoCardFeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallVideoCardFeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SmallVideoCardFeedPlayBinding>inflateInternal(inflater, R.layout.item_small_video_card_feed_play, root, attachToRoot, component);
  }

  @NonNull
  public static SmallVideoCardFeedPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallVideoCardFeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card gets no parent layout parameters.
    return ViewDataBinding.<SmallVideoCardFeedPlayBinding>inflateInternal(inflater, R.layout.item_small_video_card_feed_play, null, false, component);
  }

  public static SmallVideoCardFeedPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallVideoCardFeedPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_small_video_card_feed_play layout, or the cast fails.
    return (SmallVideoCardFeedPlayBinding)bind(component, view, R.layout.item_small_video_card_feed_play);
  }

  /**
   * Implemented by a subclass. getPresenter only reads the stored field and never calls this.
   */
  public abstract void setPresenter(@Nullable FeedCardClickListener presenter);

  @Nullable
  public FeedCardClickListener getPresenter() {
    return mPresenter;
  }

  /**
   * Takes a nullable Integer, so callers may clear the position by passing null.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  /**
   * Returns whatever a subclass setter last stored, or null if none was stored.
   */
  @Nullable
  public VideoInfo getVideoInfo() {
    return mVideoInfo;
  }
}
