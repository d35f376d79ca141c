/*
 * Holds the three views of the dialog_image_detail layout in public final fields set once by the
 * constructor: a ConstraintLayout root, a PhotoView and an ImageProgressView. Every inflate
 * overload ends in inflateInternal with that layout id, and both bind overloads end in the
 * library's bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.ImageProgressView;

public abstract class DialogImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageProgressView progressView;

  /**
   * Only subclasses construct this class; _localFieldCount tells the base class how many
   * observables a subclass may watch.
   */
  protected DialogImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, PhotoView photoView, ImageProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.photoView = photoView;
    this.progressView = progressView;
  }

  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned unattached and the
    // caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImageDetailBinding>inflateInternal(inflater, R.layout.dialog_image_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageDetailBinding>inflateInternal(inflater, R.layout.dialog_image_detail, root, attachToRoot, component);
  }

  /**
   * view is expected to be the root of a dialog_image_detail layout, because the lookup below uses
   * that layout id.
   */
  public static DialogImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImageDetailBinding)bind(component, view, R.layout.dialog_image_detail);
  }
}
