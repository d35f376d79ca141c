/*
 * Declares the view fields and bindable variables for the item_comment layout. The thirteen views
 * are set once in the constructor. The three variables are a CommentEntity, a CommentCallback and
 * an Integer position; their setters are abstract and left to a subclass, while the getters here
 * just return the stored fields. The static inflate and bind overloads mirror each other: all use
 * the item_comment layout, and the default binding component unless one is passed.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.comment.callback.CommentCallback;
import com.pritenor.video.common.data.entity.CommentEntity;
import com.pritenor.video.common.widget.CommentImageView;
import com.pritenor.video.common.widget.CommentReplyItemView;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View bottomDiv;

  @NonNull
  public final CommentImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView moreComment;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final CommentReplyItemView replyItemView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * These are written only through the abstract setters, and the getters return them as they
   * stand, which is null until a setter runs.
   */
  @Bindable
  protected CommentEntity mComment;

  @Bindable
  protected CommentCallback mViewModel;

  /**
   * Because this is a boxed Integer, a position that was never set reads as null rather than 0,
   * and unboxing it would throw.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Parameters map to fields by position, not by name: contentText goes to like, timeText to
   * moreComment, dividerView to bottomDiv and rootLayout to titleLayout.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, View dividerView, CommentImageView imageView, TextView nameText,
      View spaceView, TextView contentText, TextView timeText, TextView likeText,
      TextView replyText, RelativeLayout replyLayout, CommentReplyItemView replyItemView,
      TextView moreText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.bottomDiv = dividerView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.spaceView = spaceView;
    this.like = contentText;
    this.moreComment = timeText;
    this.likeText = likeText;
    this.replyText = replyText;
    this.replyLayout = replyLayout;
    this.replyItemView = replyItemView;
    this.moreText = moreText;
    this.titleLayout = rootLayout;
  }

  public abstract void setComment(@Nullable CommentEntity Comment);

  public abstract void setViewModel(@Nullable CommentCallback ViewModel);

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public CommentEntity getComment() {
    return mComment;
  }

  @Nullable
  public CommentCallback getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true; the layout is item_comment
   * in every overload.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root unattached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from item_comment instead of inflating a new one.
   */
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
