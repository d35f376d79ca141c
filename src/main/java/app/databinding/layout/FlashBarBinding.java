/*
 * Declares the typed view handles for the flash_bar_view layout and the static entry points that
 * produce them. Each inflate overload funnels into inflateInternal with R.layout.flash_bar_view,
 * supplying the default binding component when none is given; bind wraps an already inflated view
 * the same way. The concrete subclass looks each view up and hands it to the protected
 * constructor, which only stores the references.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.R;

import com.pritenor.ui.flashbar.view.FbButton;
import com.pritenor.ui.flashbar.view.FbProgress;

public abstract class FlashBarBinding extends ViewDataBinding {
  @NonNull
  public final FbButton primaryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FbProgress rightProgress;

  @NonNull
  public final LinearLayout secondaryActionContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FbButton positiveButton;

  @NonNull
  public final FbButton negativeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FbProgress leftProgress;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Parameters arrive in alphabetical order by field name rather than declaration order, so a
   * subclass must pass views positionally in this order; swapping two same-typed arguments, such
   * as the three FbButton ones, would compile but wire the wrong view.
   */
  protected FlashBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView iconView, FbProgress leftProgress, TextView messageText,
      FbButton negativeButton, FbButton positiveButton, FbButton primaryButton,
      FbProgress rightProgress, LinearLayout rootLayout, LinearLayout secondaryActionContainer,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.messageText = messageText;
    this.iconView = iconView;
    this.rightProgress = rightProgress;
    this.secondaryActionContainer = secondaryActionContainer;
    this.rootLayout = rootLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.leftProgress = leftProgress;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static FlashBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlashBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlashBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FlashBarBinding)ViewDataBinding.<FlashBarBinding>inflateInternal(inflater, R.layout.flash_bar_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FlashBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FlashBarBinding)ViewDataBinding.<FlashBarBinding>inflateInternal(inflater, R.layout.flash_bar_view, root, attachToRoot, component);
  }

  public static FlashBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlashBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having come from flash_bar_view; the mapper rejects a root whose tag does
    // not match "layout/flash_bar_view_0".
    return (FlashBarBinding)bind(component, view, R.layout.flash_bar_view);
  }
}
