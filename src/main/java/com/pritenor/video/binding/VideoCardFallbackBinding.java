/*
 * Typed holder for the three views of the item_video_card_fallback layout: the cover image, the
 * duration text and the title text. Static factories inflate the layout or bind an existing view.
 * The non-deprecated ones supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which take it explicitly.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class VideoCardFallbackBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final TextView durationText;
  @NonNull
  public final TextView titleText;
  
  /**
   * The cover is the only ImageView. The two TextViews are assigned in parameter order, duration
   * before title, so a subclass that swapped them would compile but fill the wrong fields.
   */
  protected VideoCardFallbackBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, TextView durationText, TextView titleText)
  {
    super(bindingComponent, root, localFieldCount);
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.titleText = titleText;
  }
  
  /**
   * Takes a view already inflated from item_video_card_fallback.
   */
  public static VideoCardFallbackBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static VideoCardFallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static VideoCardFallbackBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (VideoCardFallbackBinding)ViewDataBinding.bind(component, view, R.layout.item_video_card_fallback);
  }
  
  @Deprecated
  @NonNull
  public static VideoCardFallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    return (VideoCardFallbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video_card_fallback, parent, attachToParent, component);
  }
  
  /**
   * Inflates detached with no parent, leaving the caller to add the root to a container.
   */
  @NonNull
  public static VideoCardFallbackBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static VideoCardFallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    return (VideoCardFallbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video_card_fallback, null, false, component);
  }
}
