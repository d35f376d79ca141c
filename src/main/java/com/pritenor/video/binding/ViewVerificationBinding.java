/*
 * Declares the typed binding for R.layout.view_verification, exposing its four
 * LoginVerificationNumberView cells, an EditText, the LinearLayout that holds the cells, and three
 * TextViews. A concrete subclass finds the views and passes them to the protected constructor,
 * which stores each one in a final public field. The static bind and inflate overloads resolve to
 * ViewDataBinding.bind or inflateInternal with this layout id. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.LoginVerificationNumberView;

public abstract class ViewVerificationBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LoginVerificationNumberView fourCode;

  @androidx.annotation.NonNull
  public final LoginVerificationNumberView oneCode;

  @androidx.annotation.NonNull
  public final LoginVerificationNumberView threeCode;

  @androidx.annotation.NonNull
  public final LoginVerificationNumberView twoCode;

  @androidx.annotation.NonNull
  public final EditText verificationInput;

  @androidx.annotation.NonNull
  public final LinearLayout numberLayout;

  @androidx.annotation.NonNull
  public final TextView verificationRetry;

  @androidx.annotation.NonNull
  public final TextView verificationTimer;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Callers must pass the views in exactly this parameter order. The cells are all the same type,
   * so passing them in the wrong order compiles and silently mislabels the fields.
   */
  protected ViewVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginVerificationNumberView fourCode, LoginVerificationNumberView oneCode,
      LoginVerificationNumberView threeCode, LoginVerificationNumberView twoCode,
      EditText verificationInput, LinearLayout numberLayout, TextView verificationRetry,
      TextView verificationTimer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourCode = fourCode;
    this.oneCode = oneCode;
    this.threeCode = threeCode;
    this.twoCode = twoCode;
    this.verificationInput = verificationInput;
    this.numberLayout = numberLayout;
    this.verificationRetry = verificationRetry;
    this.verificationTimer = verificationTimer;
    this.titleText = titleText;
  }

  public static ViewVerificationBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view that was already inflated from view_verification.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewVerificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerificationBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ViewVerificationBinding)bind(component, view, R.layout.view_verification);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewVerificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The result is cast to this type, so the layout id and binding class have to match.
    return (ViewVerificationBinding)inflateInternal(inflater, R.layout.view_verification, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ViewVerificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewVerificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return (ViewVerificationBinding)inflateInternal(inflater, R.layout.view_verification, null, false, component);
  }
}
