/*
 * Exposes the views of the view_login_input layout as eleven public final fields, which a subclass
 * constructor sets once. Static factories inflate that layout or bind an existing view. Overloads
 * without a component argument look up DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding and cast the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class LoginInputBinding
  extends ViewDataBinding
{
  /**
   * Each field is filled from the view with the matching id. For example, clearIcon comes from
   * input_clear and titleText from input_title.
   */
  @NonNull
  public final Button getMsm;
  @NonNull
  public final ImageView miIcon;
  @NonNull
  public final ImageView qqIcon;
  @NonNull
  public final ImageView wxIcon;
  @NonNull
  public final ImageView clearIcon;
  @NonNull
  public final EditText mobileInput;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ConstraintLayout loginInputContainer;
  @NonNull
  public final ConstraintLayout otherLoginContainer;
  @NonNull
  public final ConstraintLayout otherLoginNotify;
  @NonNull
  public final TextView otherLoginText;
  
  /**
   * The subclass passes the views already found in the layout. This layout has no observable data,
   * so it passes 0 as localFieldCount.
   */
  protected LoginInputBinding(Object bindingComponent, View root, int localFieldCount, Button getMsm, ImageView miIcon, ImageView qqIcon, ImageView wxIcon, ImageView clearIcon, EditText mobileInput, TextView titleText, ConstraintLayout loginInputContainer, ConstraintLayout otherLoginContainer, ConstraintLayout otherLoginNotify, TextView otherLoginText)
  {
    super(bindingComponent, root, localFieldCount);
    this.getMsm = getMsm;
    this.miIcon = miIcon;
    this.qqIcon = qqIcon;
    this.wxIcon = wxIcon;
    this.clearIcon = clearIcon;
    this.mobileInput = mobileInput;
    this.titleText = titleText;
    this.loginInputContainer = loginInputContainer;
    this.otherLoginContainer = otherLoginContainer;
    this.otherLoginNotify = otherLoginNotify;
    this.otherLoginText = otherLoginText;
  }
  
  /**
   * Binds a view already inflated from view_login_input instead of inflating a new one.
   */
  public static LoginInputBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * With attachToParent true the inflated root is added to parent. With false, parent only
   * supplies layout parameters, and it may be null.
   */
  @NonNull
  public static LoginInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LoginInputBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (LoginInputBinding)ViewDataBinding.bind(component, view, R.layout.view_login_input);
  }
  
  @Deprecated
  @NonNull
  public static LoginInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    return (LoginInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_login_input, parent, attachToParent, component);
  }
  
  /**
   * Equivalent to a null parent with attachToParent false, so the caller must add the returned
   * root to a view hierarchy itself.
   */
  @NonNull
  public static LoginInputBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static LoginInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    return (LoginInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_login_input, null, false, component);
  }
}
