/*
 * Holds direct references to the three views of the login-bind layout and offers factory methods
 * that either inflate that layout or bind to an existing view of it. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login_bind. Each public view field is final and set once in the constructor,
 * so callers can read it right after inflation.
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

public abstract class FragmentLoginBindBinding extends ViewDataBinding {
  @NonNull
  public final LoginInputView loginInputView;

  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final LoginVerificationView verificationView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-tracking slots
   * from it; the views are stored as given, without checks.
   */
  protected FragmentLoginBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginInputView loginInputView, ViewAnimator viewAnimator,
      LoginVerificationView verificationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginInputView = loginInputView;
    this.viewAnimator = viewAnimator;
    this.verificationView = verificationView;
  }

  @NonNull
  public static FragmentLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBindBinding>inflateInternal(inflater, R.layout.fragment_login_bind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<FragmentLoginBindBinding>inflateInternal(inflater, R.layout.fragment_login_bind, null, false, component);
  }

  public static FragmentLoginBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginBindBinding)bind(component, view, R.layout.fragment_login_bind);
  }
}
