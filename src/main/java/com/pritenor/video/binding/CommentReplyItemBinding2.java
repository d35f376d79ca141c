/*
 * Binds one comment-reply row from three variables: the reply info, the reply entity and a
 * callback. Each setter marks a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views those bits touch. The info's
 * like count and like state are ObservableInt fields watched in slots 0 and 1, so a change to
 * either marks only its own bit. Clicks reach onItemClick, which reads the callback and data at
 * click time.
 */
package com.pritenor.video.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.binding.CommentBindingAdapter;
import com.pritenor.video.common.binding.CountBindingAdapter;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.binding.TimeBindingAdapter;
import com.pritenor.video.common.data.entity.CommentReplyEntity;
import com.pritenor.video.common.data.info.CommentReplyInfo;
import com.pritenor.video.common.widget.CommentImageView;
import com.pritenor.video.listener.ClickListener;
import com.pritenor.video.comment.callback.CommentReplyCallback;

public class CommentReplyItemBinding2
  extends CommentDetailBinding
  implements ClickListener.ClickCallback
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Gives comment_text and bottom_divide_empty_view slots 7 and 8 of the nine-slot array that
   * mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // 0x1 like count, 0x2 like state, 0x4 reply info, 0x8 reply, 0x10 listener, 0x20 full rebind
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final View.OnClickListener likeClickListener;
  @Nullable
  private final View.OnClickListener contentClickListener;
  
  static
  {
    sViewsWithIds.put(R.id.comment_text, 7);
    sViewsWithIds.put(R.id.bottom_divide_empty_view, 8);
  }
  
  public CommentReplyItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
  }
  
  /**
   * fieldId 0 is the whole-value notice an ObservableInt sends when it is set. Returning true
   * makes the base class schedule a rebind.
   */
  private boolean onLikeStateChanged(ObservableInt likeState, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Bit 0x4 falls in every info mask, so the next pass also re-registers both observable slots.
   * This moves the watch from the old counters to the new ones.
   */
  @Override
  public void setCommentReplyInfo(@Nullable CommentReplyInfo replyInfo)
  {
    this.commentReplyInfo = replyInfo;
    synchronized (this)
    {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Taking and clearing the flags under the lock lets a setter that runs during this pass mark
      // fresh bits for another pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CommentReplyInfo replyInfo = commentReplyInfo;
    CommentReplyEntity reply = commentReply;
    CommentReplyCallback callback = listener;
    ObservableInt likeState = null;
    String userIcon = null;
    int longImageIcon = 0;
    int dividerVisibility = 0;
    Drawable likeDrawable = null;
    int likeCount = 0;
    int likeStateValue = 0;
    long gmtCreate = 0L;
    String lessImageUrl = null;
    String userNickname = null;
    String mimeType = null;
    // Example: flags of 0x4 alone run all three blocks below. A like-count change alone gives 0x1,
    // so only the count is re-read and the other views keep their values.
    if ((dirtyFlags & 0x27L) != 0L)
    {
      long infoDirty = dirtyFlags & 0x24L;
      if (infoDirty != 0L)
      {
        boolean showBottomDivideLine = false;
        // With null info the strings stay null, the numbers stay 0 and the divider flag stays
        // false, so the views are cleared and the divider is hidden.
        if (replyInfo != null)
        {
          gmtCreate = replyInfo.getGmtCreate();
          lessImageUrl = replyInfo.getLessImageUrl();
          userNickname = replyInfo.getUserNickname();
          userIcon = replyInfo.getUserIcon();
          longImageIcon = replyInfo.getLongImageIcon();
          mimeType = replyInfo.getMimeType();
          showBottomDivideLine = replyInfo.getShowBottomDivideLine();
        }
        if (infoDirty != 0L)
        {
          dirtyFlags |= showBottomDivideLine ? 512L : 256L;
        }
        // 0 = visible, 8 = gone
        dividerVisibility = showBottomDivideLine ? 0 : 8;
      }
      if ((dirtyFlags & 0x25L) != 0L)
      {
        ObservableInt likeCountField = null;
        if (replyInfo != null)
        {
          likeCountField = replyInfo.getLikeCount();
        }
        // Registering even a null counter drops the one watched before.
        updateRegistration(0, likeCountField);
        if (likeCountField != null)
        {
          likeCount = likeCountField.get();
        }
      }
      long likeStateDirty = dirtyFlags & 0x26L;
      if (likeStateDirty != 0L)
      {
        if (replyInfo != null)
        {
          likeState = replyInfo.getLikeState();
        }
        updateRegistration(1, likeState);
        if (likeState != null)
        {
          likeStateValue = likeState.get();
        }
        // A null like state reads as 0 and counts as unliked. Value 1 picks ic_comment_like and
        // value 0 picks ic_comment_unlike.
        boolean unliked = likeStateValue == 0;
        if (likeStateDirty != 0L)
        {
          dirtyFlags |= unliked ? 128L : 64L;
        }
        TextView likeTarget;
        int drawableRes;
        if (unliked)
        {
          likeTarget = this.like;
          drawableRes = R.drawable.ic_comment_unlike;
        }
        else
        {
          likeTarget = this.like;
          drawableRes = R.drawable.ic_comment_like;
        }
        likeDrawable = ViewDataBinding.getDrawableFromResource(likeTarget, drawableRes);
      }
    }
    if ((dirtyFlags & 0x24L) != 0L)
    {
      ImageBindingAdapter.setCircleImgUrl(this.avatarView, userIcon);
      this.bottomDividerView.setVisibility(dividerVisibility);
      this.commentImage.setLongImage(longImageIcon);
      this.commentImage.setMimeType(mimeType);
      this.commentImage.setImageUrl(lessImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeView, userNickname);
      TimeBindingAdapter.setTime(this.timeView, gmtCreate);
    }
    // The listener objects never change, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x20L) != 0L)
    {
      this.commentImage.setOnClickListener(contentClickListener);
      this.like.setOnClickListener(likeClickListener);
    }
    if ((dirtyFlags & 0x26L) != 0L)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.like, likeDrawable);
      CommentBindingAdapter.setCommentLikeState(this.like, likeStateValue);
    }
    if ((dirtyFlags & 0x25L) != 0L)
    {
      CountBindingAdapter.setCountText(this.like, (long) likeCount);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L)
      {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  /**
   * Slots match the updateRegistration calls: 0 is the like count and 1 is the like state. Any
   * other slot reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        return false;
      }
      return onLikeStateChanged((ObservableInt)object, fieldId);
    }
    return onLikeCountChanged((ObservableInt)object, fieldId);
  }
  
  /**
   * The ids match those the setters pass to notifyPropertyChanged. An unknown id returns false,
   * and a value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    if (11 == variableId)
    {
      setCommentReplyInfo((CommentReplyInfo)variable);
    }
    else if (27 == variableId)
    {
      setCommentReply((CommentReplyEntity)variable);
    }
    else
    {
      if (10 != variableId)
      {
        return false;
      }
      setListener((CommentReplyCallback)variable);
    }
    return true;
  }
  
  private CommentReplyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 2 reserves observable slots for the like count and the like state.
    super(bindingComponent, root, 2, (ImageView)bindings[1], (View)bindings[8], (View)bindings[6], (CommentImageView)bindings[5], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[3]);
    this.avatarView.setTag(null);
    this.bottomDividerView.setTag(null);
    this.commentImage.setTag(null);
    this.like.setTag(null);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.likeView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 are the values onItemClick switches on.
    this.likeClickListener = new ClickListener(this, 1);
    this.contentClickListener = new ClickListener(this, 2);
    // Runs last, so the first full bind is requested only once every field is set.
    invalidateAll();
  }
  
  /**
   * Bit 0x8 is in no mask tested by executeBindings, so no view changes. The entity is used only
   * when a click arrives.
   */
  @Override
  public void setCommentReply(@Nullable CommentReplyEntity reply)
  {
    this.commentReply = reply;
    synchronized (this)
    {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  
  @Override
  public void setListener(@Nullable CommentReplyCallback callback)
  {
    this.listener = callback;
    synchronized (this)
    {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  
  private boolean onLikeCountChanged(ObservableInt likeCount, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Source 1 is the id given to the listener on the like view, and it hands the callback both the
   * entity and the info. Source 2 is the id of the listener on the comment image, and it hands
   * over only the entity. With no callback set, clicks do nothing.
   */
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        CommentReplyCallback callback = listener;
        CommentReplyEntity reply = commentReply;
        if (callback != null)
        {
          callback.onReplySelected(reply);
        }
      }
    }
    else
    {
      CommentReplyCallback callback = listener;
      CommentReplyInfo replyInfo = commentReplyInfo;
      CommentReplyEntity reply = commentReply;
      if (callback != null)
      {
        callback.onReplyInfoLoaded(reply, replyInfo);
      }
    }
  }
}
