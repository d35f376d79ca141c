/*
 * Declares the card image of the card-stack item layout and two bindable variables, a
 * PlaylistBannerListener held in mItem and a PlaylistBanner. Their setters are left abstract for
 * the concrete subclass. The static bind and inflate overloads all resolve R.layout.item_cardstack
 * through ViewDataBinding.bind or inflateInternal, filling in DataBindingUtil's default component
 * when none is given.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.PlaylistBanner;
import com.pritenor.video.common.base.PlaylistBannerListener;

public abstract class ItemCardstackBinding extends ViewDataBinding {
  /**
   * The field is protected so the subclass setter can store into it. getItem returns whatever it
   * holds, which is null if it was never assigned.
   */
  @Bindable
  protected PlaylistBannerListener mItem;

  @Bindable
  protected PlaylistBanner mPlaylistBanner;

  @NonNull
  public final ImageView cardImage;

  protected ItemCardstackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
  }

  public abstract void setItem(@Nullable PlaylistBannerListener item);

  public abstract void setPlaylistBanner(@Nullable PlaylistBanner playlistBanner);

  @Nullable
  public PlaylistBannerListener getItem() {
    return mItem;
  }

  @Nullable
  public PlaylistBanner getPlaylistBanner() {
    return mPlaylistBanner;
  }

  public static ItemCardstackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardstackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardstackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_cardstack, since the result is cast to this type.
    return (ItemCardstackBinding)bind(component, view, R.layout.item_cardstack);
  }

  @Deprecated
  @NonNull
  public static ItemCardstackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCardstackBinding)inflateInternal(inflater, R.layout.item_cardstack, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemCardstackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardstackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCardstackBinding)inflateInternal(inflater, R.layout.item_cardstack, null, false, component);
  }
}
