/*
 * Declares the view handles of the comment-writing dialog layout and the static entry points that
 * turn that layout into a binding, either by inflating it or by wrapping a view that is already
 * inflated. Every entry point ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_comment_write and casts the result. The overloads without a component pass
 * DataBindingUtil's default one. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.BackEditText;

public abstract class DialogCommentWriteBinding extends ViewDataBinding {
  @NonNull
  public final BackEditText commentInput;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final ImageView atButton;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses pass the views found in the inflated tree, in the order the parameters are listed.
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected DialogCommentWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackEditText commentInput, ImageView emojiButton, ConstraintLayout inputContainer,
      ImageView atButton, ImageView imageButton, TextView countText, TextView hintText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.emojiButton = emojiButton;
    this.inputContainer = inputContainer;
    this.atButton = atButton;
    this.imageButton = imageButton;
    this.countText = countText;
    this.hintText = hintText;
    this.rootLayout = rootLayout;
  }

  /**
   * Wraps a view already inflated from dialog_comment_write. The cast relies on the view carrying
   * that layout.
   */
  public static DialogCommentWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentWriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentWriteBinding)bind(component, view, R.layout.dialog_comment_write);
  }

  @Deprecated
  @NonNull
  public static DialogCommentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommentWriteBinding)inflateInternal(inflater, R.layout.dialog_comment_write, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself. The layout's root layout parameters are not applied until then.
   */
  @NonNull
  public static DialogCommentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCommentWriteBinding)inflateInternal(inflater, R.layout.dialog_comment_write, null, false, component);
  }
}
