/*
 * Exposes the views of the fragment_mine layout as final fields so fragment code can reach them
 * without lookups. The layout declares no data variable, so nothing is bound automatically: the
 * fragment sets text, images, listeners and the RecyclerView adapter through these fields itself.
 * The static factories either inflate the layout or attach to an existing root view. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritenor.video.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView nicknameText;

  /**
   * The profile section's container, passed to the constructor near the end of its argument list.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * A plain RecyclerView, unlike the ExposeRecyclerView used by the item layouts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final RelativeLayout vipLayout;

  /**
   * The parameter order differs from the field declaration order, starting with recyclerView and
   * ending with countText. A subclass must pass the 17 views in exactly this order, since each is
   * assigned to the field of the same name and can be set only once.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView avatarImage, RelativeLayout avatarLayout,
      ImageView vipImage, RelativeLayout vipLayout, ImageView levelImage,
      RelativeLayout levelLayout, ImageView settingImage, TextView nicknameText,
      ImageView moreImage, RelativeLayout moreLayout, ImageView shareImage,
      RelativeLayout shareLayout, ImageView messageImage, ConstraintLayout profileLayout,
      ImageView coverImage, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.vipImage = vipImage;
    this.vipLayout = vipLayout;
    this.levelImage = levelImage;
    this.levelLayout = levelLayout;
    this.settingImage = settingImage;
    this.nicknameText = nicknameText;
    this.moreImage = moreImage;
    this.moreLayout = moreLayout;
    this.shareImage = shareImage;
    this.shareLayout = shareLayout;
    this.messageImage = messageImage;
    this.profileLayout = profileLayout;
    this.coverImage = coverImage;
    this.countText = countText;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mine layout. The cast relies on the base bind
    // returning the binding made for that layout id.
    return (MineFragmentBinding)bind(component, view, R.layout.fragment_mine);
  }
}
