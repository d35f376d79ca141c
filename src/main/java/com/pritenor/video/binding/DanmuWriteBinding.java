/*
 * Exposes the input field, send label and root constraint layout of the dialog_danmu_write layout
 * as final fields, and provides factory methods to inflate or bind that layout. The two- and
 * three-argument inflate and the single-argument bind supply DataBindingUtil's default component.
 * They then delegate to the deprecated overloads, which take the component explicitly and call
 * ViewDataBinding's inflateInternal or bind with the layout resource.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class DanmuWriteBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Fields are assigned exactly as passed, so a subclass must supply views already resolved from
   * the inflated layout.
   */
  protected DanmuWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, TextView sendText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.sendText = sendText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DanmuWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DanmuWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_danmu_write and returns the matching binding. When
    // attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DanmuWriteBinding>inflateInternal(inflater, R.layout.dialog_danmu_write, root, attachToRoot, component);
  }

  @NonNull
  public static DanmuWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DanmuWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<DanmuWriteBinding>inflateInternal(inflater, R.layout.dialog_danmu_write, null, false, component);
  }

  public static DanmuWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DanmuWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_danmu_write layout for this cast to succeed.
    return (DanmuWriteBinding)bind(component, view, R.layout.dialog_danmu_write);
  }
}
