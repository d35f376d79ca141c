/*
 * Holds typed references to the views of the fragment_nickname_edit layout: a nickname EditText, a
 * clear ImageView, the ConstraintLayout container and a SimpleTitleBar. It declares no bindable
 * variables. Callers get an instance through inflate, which builds the view tree, or bind, which
 * wraps a tree already built. Each overload without a component argument forwards the default
 * component to its deprecated counterpart.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;

public abstract class NicknameEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText nickname;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleTitleBar titleBar;

  /**
   * Only stores the view references the concrete binding looked up; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected NicknameEditFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nickname, ImageView clearButton, ConstraintLayout container,
      SimpleTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickname = nickname;
    this.clearButton = clearButton;
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static NicknameEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false still lets a non-null root supply
    // layout parameters without attaching the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NicknameEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NicknameEditFragmentBinding)ViewDataBinding.<NicknameEditFragmentBinding>inflateInternal(inflater, R.layout.fragment_nickname_edit, root, attachToRoot, component);
  }

  @NonNull
  public static NicknameEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NicknameEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the tree is neither attached nor given parent layout
    // parameters.
    return (NicknameEditFragmentBinding)ViewDataBinding.<NicknameEditFragmentBinding>inflateInternal(inflater, R.layout.fragment_nickname_edit, null, false, component);
  }

  public static NicknameEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NicknameEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that was inflated from fragment_nickname_edit, using the
    // given component, which may be null.
    return (NicknameEditFragmentBinding)bind(component, view, R.layout.fragment_nickname_edit);
  }
}
