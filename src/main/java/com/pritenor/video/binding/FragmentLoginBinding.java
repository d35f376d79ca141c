/*
 * Declares the typed view holder for the fragment_login layout: six public final view references
 * that the constructor sets once, plus static factories that either inflate that layout or bind an
 * existing view tree to it. Every overload ends in one of two calls, inflateInternal to inflate or
 * ViewDataBinding.bind for an existing view, and always passes R.layout.fragment_login. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView standsAgreeText;

  /**
   * Subclasses pass views they have already located in the inflated tree, and this constructor
   * only stores them. Each field therefore holds whatever view the subclass chose for that
   * parameter position.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView avatarImage, FrameLayout contentContainer, TextView privacyText,
      TextView agreementText, TextView standsAgreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.contentContainer = contentContainer;
    this.privacyText = privacyText;
    this.agreementText = agreementText;
    this.standsAgreeText = standsAgreeText;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root is used
    // only to shape the layout parameters and the caller attaches the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this view and layout is not a
    // FragmentLoginBinding.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
