/*
 * Holds the three views of the fragment_login_mobile layout, which are an input view, a
 * ViewAnimator and a verification view, and provides the inflate and bind entry points for that
 * layout. The short overloads add DataBindingUtil's default component and forward to deprecated
 * overloads that take a component. Those hand the layout id to ViewDataBinding, which creates or
 * finds the concrete binding and returns it cast to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.LoginInputView;
import com.pritenor.video.common.widget.LoginVerificationView;

public abstract class LoginMobileBinding extends ViewDataBinding {
  @NonNull
  public final LoginInputView input;

  @NonNull
  public final ViewAnimator loginAnimator;

  @NonNull
  public final LoginVerificationView verification;

  /**
   * The parameter order is input, loginAnimator, verification; a subclass must pass its views in
   * this order, even if its own slot numbering differs.
   */
  protected LoginMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginInputView input, ViewAnimator loginAnimator, LoginVerificationView verification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.loginAnimator = loginAnimator;
    this.verification = verification;
  }

  @NonNull
  public static LoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_login_mobile is the key ViewDataBinding uses to match this binding class
    // to the inflated layout.
    return ViewDataBinding.<LoginMobileBinding>inflateInternal(inflater, R.layout.fragment_login_mobile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginMobileBinding>inflateInternal(inflater, R.layout.fragment_login_mobile, null, false, component);
  }

  public static LoginMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_login_mobile; a view from
    // another layout yields a binding of another type.
    return (LoginMobileBinding)bind(component, view, R.layout.fragment_login_mobile);
  }
}
