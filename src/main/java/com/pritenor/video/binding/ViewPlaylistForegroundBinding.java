/*
 * Declares the views and the one bindable variable of the playlist foreground layout, plus the
 * inflate and bind factories for it. The subclass's constructor hands over the mapped views, and
 * its setBanner stores into mBanner, which getBanner returns. Factories without a component
 * argument forward DataBindingUtil's default component to the overloads that inflate or bind
 * R.layout.view_playlist_forground.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.PlaylistBanner;

/**
 * Abstract holder for view_playlist_forground, the layer over the playlist banner: the activity
 * label, the video count block and its number, and the banner shown.
 */
public abstract class ViewPlaylistForegroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView bannerActivity;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout videoCount;

  /**
   * Set by the subclass's setBanner; getBanner returns it as stored, so it may be null.
   */
  @Bindable
  protected PlaylistBanner mBanner;

  protected ViewPlaylistForegroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bannerActivity, TextView count, LinearLayout videoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerActivity = bannerActivity;
    this.count = count;
    this.videoCount = videoCount;
  }

  public abstract void setBanner(@Nullable PlaylistBanner banner);

  @Nullable
  public PlaylistBanner getBanner() {
    return mBanner;
  }

  @NonNull
  public static ViewPlaylistForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlaylistForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal, which inflates the layout into root when
    // attachToRoot is true and returns the created binding.
    return ViewDataBinding.<ViewPlaylistForegroundBinding>inflateInternal(inflater, R.layout.view_playlist_forground, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlaylistForegroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlaylistForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ViewPlaylistForegroundBinding>inflateInternal(inflater, R.layout.view_playlist_forground, null, false, component);
  }

  public static ViewPlaylistForegroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlaylistForegroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view_playlist_forground view; the cast narrows the base type that
    // bind returns.
    return (ViewPlaylistForegroundBinding)bind(component, view, R.layout.view_playlist_forground);
  }
}
