/*
 * Declares the typed holder for the item_playlist_hot layout. It has two view fields plus two
 * @Bindable variables, a MemorialItemClickListener presenter and a MemorialEntity, whose setters
 * are left abstract for a subclass to implement. Static factories inflate
 * R.layout.item_playlist_hot or bind an existing tree, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.RatioImageView;
import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.base.MemorialItemClickListener;

public abstract class ItemPlaylistHotBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setPresenter and returned by getPresenter; null is allowed.
   */
  @Bindable
  protected MemorialItemClickListener mPresenter;

  @Bindable
  protected MemorialEntity mMemorial;

  @NonNull
  public final TextView count;

  @NonNull
  public final RatioImageView coverImage;

  /**
   * The TextView parameter named titleText is stored in the field count, and coverImage is stored
   * under its own name.
   */
  protected ItemPlaylistHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RatioImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = titleText;
    this.coverImage = coverImage;
  }

  @NonNull
  public static ItemPlaylistHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaylistHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaylistHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistHotBinding>inflateInternal(inflater, R.layout.item_playlist_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlaylistHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemPlaylistHotBinding>inflateInternal(inflater, R.layout.item_playlist_hot, null, false, component);
  }

  public static ItemPlaylistHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for this view is not an
    // ItemPlaylistHotBinding.
    return (ItemPlaylistHotBinding)bind(component, view, R.layout.item_playlist_hot);
  }

  /**
   * The implementation in this document stores the value in mPresenter, marks it dirty and
   * requests a rebind.
   */
  public abstract void setPresenter(@Nullable MemorialItemClickListener Presenter);

  @Nullable
  public MemorialItemClickListener getPresenter() {
    return mPresenter;
  }

  public abstract void setMemorial(@Nullable MemorialEntity Memorial);

  /**
   * Returns whatever setMemorial last stored, or null before the first call.
   */
  @Nullable
  public MemorialEntity getMemorial() {
    return mMemorial;
  }
}
