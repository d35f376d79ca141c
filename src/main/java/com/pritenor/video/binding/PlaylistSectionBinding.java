/*
 * Declares the views and bindable variables of the item_playlist_section layout: five views
 * (avatar, cover, arrow, description, title) plus a presenter, a MemorialInfo and a
 * MemorialEntity. A subclass implements the three setters so that storing a value also schedules a
 * view update. The getters here only read back the stored fields. The inflate and bind overloads
 * add DataBindingUtil's default component where the caller gives none and pass the layout id to
 * ViewDataBinding, which returns the concrete binding cast to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.info.MemorialInfo;
import com.pritenor.video.common.base.MemorialItemClickListener;

public abstract class PlaylistSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView rightArrowView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView titleView;

  /**
   * The variable fields are protected so the subclass setters can write them directly; each is
   * null until its setter is called.
   */
  @Bindable
  protected MemorialItemClickListener presenter;

  @Bindable
  protected MemorialInfo memorialInfo;

  @Bindable
  protected MemorialEntity memorialEntity;

  /**
   * A subclass must pass the five views in exactly this order: avatar, cover, arrow, description,
   * title.
   */
  protected PlaylistSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView coverView, ImageView rightArrowView, TextView descView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.coverView = coverView;
    this.rightArrowView = rightArrowView;
    this.descView = descView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the listener; the listener is read when a click happens rather than
   * copied into a view.
   */
  public abstract void setPresenter(@Nullable MemorialItemClickListener presenter);

  @Nullable
  public MemorialItemClickListener getPresenter() {
    return presenter;
  }

  /**
   * Implementations store the info; its author's avatar URL is what drives the avatar image.
   */
  public abstract void setMemorialInfo(@Nullable MemorialInfo memorialInfo);

  @Nullable
  public MemorialInfo getMemorialInfo() {
    return memorialInfo;
  }

  /**
   * Implementations store the entity; its description feeds descView, and it is the value handed
   * to the presenter on click.
   */
  public abstract void setMemorialEntity(@Nullable MemorialEntity memorialEntity);

  @Nullable
  public MemorialEntity getMemorialEntity() {
    return memorialEntity;
  }

  @NonNull
  public static PlaylistSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<PlaylistSectionBinding>inflateInternal(inflater, R.layout.item_playlist_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaylistSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaylistSectionBinding>inflateInternal(inflater, R.layout.item_playlist_section, null, false, component);
  }

  public static PlaylistSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaylistSectionBinding)bind(component, view, R.layout.item_playlist_section);
  }
}
