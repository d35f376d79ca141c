/*
 * Gives typed access to the views of the fragment_account_manage layout through ten public final
 * fields, which the constructor fills once. Static factories either inflate that layout or bind a
 * view that already exists, then cast the result to this type. The overloads without a component
 * argument look up DataBindingUtil's default component. They then forward to the deprecated
 * overloads, which take the component explicitly and call ViewDataBinding.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;

public abstract class AccountManageBinding
  extends ViewDataBinding
{
  @NonNull
  public final RelativeLayout phoneBindRow;
  @NonNull
  public final RelativeLayout wechatBindRow;
  @NonNull
  public final TextView wechatBindText;
  @NonNull
  public final RelativeLayout qqBindRow;
  @NonNull
  public final TextView qqBindText;
  @NonNull
  public final RelativeLayout weiboBindRow;
  @NonNull
  public final TextView weiboBindText;
  @NonNull
  public final TextView logoutText;
  @NonNull
  public final RelativeLayout cacheRow;
  @NonNull
  public final SimpleTitleBar titleBar;
  
  /**
   * Only a subclass can build this. It passes the views it has already found, in the order of the
   * fields, and localFieldCount tells the base class how many observable slots to reserve.
   */
  protected AccountManageBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout phoneBindRow, RelativeLayout wechatBindRow, TextView wechatBindText, RelativeLayout qqBindRow, TextView qqBindText, RelativeLayout weiboBindRow, TextView weiboBindText, TextView logoutText, RelativeLayout cacheRow, SimpleTitleBar titleBar)
  {
    super(bindingComponent, root, localFieldCount);
    this.phoneBindRow = phoneBindRow;
    this.wechatBindRow = wechatBindRow;
    this.wechatBindText = wechatBindText;
    this.qqBindRow = qqBindRow;
    this.qqBindText = qqBindText;
    this.weiboBindRow = weiboBindRow;
    this.weiboBindText = weiboBindText;
    this.logoutText = logoutText;
    this.cacheRow = cacheRow;
    this.titleBar = titleBar;
  }
  
  /**
   * Wraps a view already inflated from fragment_account_manage, using whatever default component
   * DataBindingUtil holds, which may be null.
   */
  public static AccountManageBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The parent supplies layout parameters, and with attachToParent true the inflated root is also
   * added to it.
   */
  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AccountManageBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (AccountManageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_account_manage);
  }
  
  @Deprecated
  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    return (AccountManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_manage, parent, attachToParent, component);
  }
  
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    return (AccountManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_manage, null, false, component);
  }
}
