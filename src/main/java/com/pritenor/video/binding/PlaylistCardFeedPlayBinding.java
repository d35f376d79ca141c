/*
 * Declares the view handles, the included extra-info binding and three bindable inputs for the
 * item_playlist_card_feed_play layout, plus factories that inflate or bind that layout. The inputs
 * are a FeedCardClickListener stored as viewModel, a nullable play position and a VideoInfo. Every
 * factory ends in inflateInternal or bind with R.layout.item_playlist_card_feed_play, using
 * DataBindingUtil's default component when none is given. The setters are abstract, so a concrete
 * subclass handles storing the inputs, tracking dirty state and pushing values into the views.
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

import com.pritenor.video.R;
import com.pritenor.video.comment.adapter.FeedCardClickListener;
import com.pritenor.video.common.data.info.VideoInfo;

public abstract class PlaylistCardFeedPlayBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ItemPlaylistCardVideoInfoBinding extraInfo;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView playIcon;

  @Bindable
  protected FeedCardClickListener viewModel;

  /**
   * Boxed so it can be null, as both its setter and its getter allow.
   */
  @Bindable
  protected Integer playPosition;

  @Bindable
  protected VideoInfo videoInfo;

  protected PlaylistCardFeedPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, ItemPlaylistCardVideoInfoBinding extraInfo,
      FrameLayout playContainer, ImageView coverImage, ConstraintLayout cardLayout, View shadow,
      TextView titleText, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.extraInfo = extraInfo;
    // Registers extraInfo as a contained binding, so rebind requests from the included layout are
    // routed through this parent binding.
    setContainedBinding(this.extraInfo);
    this.playContainer = playContainer;
    this.coverImage = coverImage;
    this.cardLayout = cardLayout;
    this.shadow = shadow;
    this.titleText = titleText;
    this.playIcon = playIcon;
  }

  public abstract void setViewModel(@Nullable FeedCardClickListener viewModel);

  public abstract void setPlayPosition(@Nullable Integer playPosition);

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public FeedCardClickListener getViewModel() {
    return viewModel;
  }

  @Nullable
  public Integer getPlayPosition() {
    return playPosition;
  }

  @Nullable
  public VideoInfo getVideoInfo() {
    return videoInfo;
  }

  @NonNull
  public static PlaylistCardFeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistCardFeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaylistCardFeedPlayBinding>inflateInternal(inflater, R.layout.item_playlist_card_feed_play, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistCardFeedPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistCardFeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<PlaylistCardFeedPlayBinding>inflateInternal(inflater, R.layout.item_playlist_card_feed_play, null, false, component);
  }

  public static PlaylistCardFeedPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistCardFeedPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_playlist_card_feed_play for this cast to succeed.
    return (PlaylistCardFeedPlayBinding)bind(component, view, R.layout.item_playlist_card_feed_play);
  }
}
