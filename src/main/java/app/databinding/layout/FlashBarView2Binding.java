/*
 * Holds typed references to the views of the flash_bar_view2 layout and provides the static
 * inflate and bind factories for it. All inflate overloads resolve to inflateInternal with
 * R.layout.flash_bar_view2, filling in the default binding component when the caller passes none,
 * and bind attaches to an already inflated view. A subclass supplies the views through the
 * protected constructor, which stores them unchanged.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.R;

public abstract class FlashBarView2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout videoCoverLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView videoCoverImage;

  @NonNull
  public final TextView videoTitleText;

  /**
   * Views are taken in this fixed order, which differs from the field order; the three ImageView
   * and two TextView parameters share types, so a misplaced argument compiles but swaps views.
   */
  protected FlashBarView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, LinearLayout rootLayout, FrameLayout videoCoverLayout,
      ImageView arrowImage, ImageView playButton, ImageView videoCoverImage, TextView countDownText,
      TextView videoTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.countDownText = countDownText;
    this.contentLayout = contentLayout;
    this.videoCoverLayout = videoCoverLayout;
    this.rootLayout = rootLayout;
    this.playButton = playButton;
    this.videoCoverImage = videoCoverImage;
    this.videoTitleText = videoTitleText;
  }

  @NonNull
  public static FlashBarView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlashBarView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlashBarView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller adds the returned root to a
    // container.
    return (FlashBarView2Binding)ViewDataBinding.<FlashBarView2Binding>inflateInternal(inflater, R.layout.flash_bar_view2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FlashBarView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FlashBarView2Binding)ViewDataBinding.<FlashBarView2Binding>inflateInternal(inflater, R.layout.flash_bar_view2, root, attachToRoot, component);
  }

  public static FlashBarView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlashBarView2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from flash_bar_view2; the mapper throws if its root tag differs from
    // "layout/flash_bar_view2_0".
    return (FlashBarView2Binding)bind(component, view, R.layout.flash_bar_view2);
  }
}
