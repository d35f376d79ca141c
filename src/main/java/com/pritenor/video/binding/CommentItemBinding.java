/*
 * Binds one comment row. Setters store the position, the comment and a callback, set dirty bits
 * and schedule executeBindings. That pass copies the comment's fields into the avatar, image, text
 * and reply views, and sets visibility from whether the content, image URL and reply list are
 * empty. Three click listeners are installed whenever bit 0x8 is set, as after invalidateAll. Once
 * installed, each click reads the current comment, callback and position in onItemClick. The
 * dirty-flag field is shared between the setters and the binding pass and is guarded by locking on
 * this.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.video.R;
import com.pritenor.video.comment.callback.CommentCallback;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.binding.TimeBindingAdapter;
import com.pritenor.video.common.data.entity.CommentEntity;
import com.pritenor.video.common.data.entity.CommentReplyEntity;
import com.pritenor.video.common.widget.CommentImageView;
import com.pritenor.video.common.widget.CommentReplyItemView;
import com.pritenor.video.listener.ClickListener;

import java.util.List;

public class CommentItemBinding extends ItemCommentBinding implements ClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 13 come from view ids. Slots 1 to 7 are found through the views' binding
        // tags, and the count 14 passed to mapBindings covers all slots including the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.div, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.like, 11);
        sViewsWithIds.put(R.id.more_comment, 12);
        sViewsWithIds.put(R.id.bottom_div, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout6;
    @Nullable
    private final View.OnClickListener clickListenerA;
    @Nullable
    private final View.OnClickListener clickListenerB;
    @Nullable
    private final View.OnClickListener clickListenerC;
    /* dirty flags
        0x1L: position
        0x2L: comment
        0x4L: viewModel
        0x8L: listeners
        0x10L: image url not empty
        0x20L: image url empty
        0x40L: reply list not empty
        0x80L: reply list empty
        0x100L: content not empty
        0x200L: content empty
    */
    private long mDirtyFlags = -1L;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives views in its own parameter order, so each cast must match the slot's
        // view type, for example slot 5 as CommentImageView and slot 7 as CommentReplyItemView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (View) bindings[13]
                , (CommentImageView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[6]
                , (CommentReplyItemView) bindings[7]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[8]
        );
        // Clears the tags that mapBindings used to locate slots 1 to 7 and the root.
        this.avatarImage.setTag(null);
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.likeText.setTag(null);
        this.replyText.setTag(null);
        this.replyLayout.setTag(null);
        this.replyItemView.setTag(null);
        setRootTag(root);
        // The ids 2, 1 and 3 match the cases in onItemClick. Listener B (id 1) goes on imageView,
        // A (id 2) on replyLayout, and C (id 3) on replyItemView.
        clickListenerA = new ClickListener(this, 2);
        clickListenerB = new ClickListener(this, 1);
        clickListenerC = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x8, which satisfies both the 0xa mask for comment views and the 0x8 mask
            // for listeners, so one invalidation refreshes everything. Position and view model
            // need no bit because they are read only when a click happens.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter, and a value of the wrong type throws
        // ClassCastException at the cast. An unknown id changes nothing and returns false.
        if (28 == variableId) {
            setPosition((Integer) variable);
        }
        else if (27 == variableId) {
            setComment((CommentEntity) variable);
        }
        else if (3 == variableId) {
            setViewModel((CommentCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 requests a rebind but matches neither the 0xa nor the 0x8 mask. The new
            // position takes effect only through mPosition in onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable CommentEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // 0x2 is inside the 0xa mask, so the next pass reapplies every comment-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CommentCallback viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is outside both masks used in executeBindings. The callback is read directly
            // in onItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter running during this pass
            // sets its bit in the field for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Integer Position = mPosition;
        final CommentEntity Comment = mComment;
        final CommentCallback ViewModel = mViewModel;
        String commentIcon9 = null;
        String commentNickname8 = null;
        String commentMimeType1 = null;
        List<CommentReplyEntity> commentReplyList2 = null;
        int commentContentEmpty = 0;
        String commentContent = null;
        int commentImguriEmpty = 0;
        boolean commentCommentReplyListIsEmpty6 = false;
        String commentLessImageUrl = null;
        boolean commentContentIsEmpty5 = false;
        int commentLongImageIcon = 0;
        boolean commentImguriIsEmpty4 = false;
        int commentCommentReplyListEmpty7 = 0;
        long commentGmtCreate = 0L;

        // 0xa is 0x2 (comment) plus 0x8 (full invalidation). Either one recomputes all
        // comment-derived values together.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null comment every value keeps its default: null strings, 0 for the
                // long-image icon and 0L for the creation time.
                if (Comment != null) {
                    commentMimeType1 = Comment.getMimeType();
                    commentReplyList2 = Comment.getReplyList();
                    commentGmtCreate = Comment.getGmtCreate();
                    commentContent = Comment.getContent();
                    commentLongImageIcon = Comment.getLongImageIcon();
                    commentLessImageUrl = Comment.getLessImageUrl();
                    commentIcon9 = Comment.getIcon();
                    commentNickname8 = Comment.getNickname();
                }

                // A null list counts as not empty, so a null comment or null reply list leaves the
                // reply layout VISIBLE. Only a present, empty list gives GONE.
                commentCommentReplyListIsEmpty6 = false;
                if (commentReplyList2 != null) {
                    commentCommentReplyListIsEmpty6 = commentReplyList2.isEmpty();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(commentCommentReplyListIsEmpty6) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Same rule for content: null leaves nameText VISIBLE, and an empty string gives
                // GONE.
                commentContentIsEmpty5 = false;
                if (commentContent != null) {
                    commentContentIsEmpty5 = commentContent.isEmpty();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(commentContentIsEmpty5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                commentContentEmpty = 0;
                if (commentContentIsEmpty5) {
                    commentContentEmpty = View.GONE;
                } else {
                    commentContentEmpty = View.VISIBLE;
                }
                // The URL from getLessImageUrl decides imageView's visibility. Null keeps it
                // VISIBLE, and "" gives GONE.
                commentImguriIsEmpty4 = false;
                if (commentLessImageUrl != null) {
                    commentImguriIsEmpty4 = commentLessImageUrl.isEmpty();
                }
                commentImguriEmpty = 0;
                if (commentImguriIsEmpty4) {
                    commentImguriEmpty = View.GONE;
                } else {
                    commentImguriEmpty = View.VISIBLE;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(commentImguriIsEmpty4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                commentCommentReplyListEmpty7 = 0;
                if (commentCommentReplyListIsEmpty6) {
                    commentCommentReplyListEmpty7 = View.GONE;
                } else {
                    commentCommentReplyListEmpty7 = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The avatar is loaded from the comment icon URL through
            // ImageBindingAdapter.setCircleImgUrl, which receives null when there is no comment.
            ImageBindingAdapter.setCircleImgUrl(this.avatarImage, commentIcon9);
            this.imageView.setVisibility(commentImguriEmpty);
            // Image properties are pushed on every comment change, even when the view has just
            // been set GONE.
            this.imageView.setLongImage(commentLongImageIcon);
            this.imageView.setMimeType(commentMimeType1);
            this.imageView.setImageUrl(commentLessImageUrl);
            // Content goes into nameText and the nickname into likeText. replyText shows the
            // creation time through TimeBindingAdapter, which is 0L with a null comment.
            TextViewBindingAdapter.setText(this.nameText, commentContent);
            this.nameText.setVisibility(commentContentEmpty);
            TextViewBindingAdapter.setText(this.likeText, commentNickname8);
            TimeBindingAdapter.setTime(this.replyText, commentGmtCreate);
            this.replyLayout.setVisibility(commentCommentReplyListEmpty7);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener objects never change, so reapplying them only reattaches them. They
            // read the current fields at click time.
            this.imageView.setOnClickListener(clickListenerB);
            this.replyLayout.setOnClickListener(clickListenerA);
            this.replyItemView.setOnClickListener(clickListenerC);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // These are read at click time, so a value set after the last binding pass is already used
        // here.
        CommentEntity comment = mComment;
        CommentCallback ViewModel = mViewModel;
        boolean ViewModelJavaLangObjectNull = false;
        Integer Position = mPosition;

        switch(sourceId) {
            case 1: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                        ViewModel.onCommentHidden(comment);
                }
                break;
            }
            case 2: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onCommentPageChanged(comment, Position);
                }
                break;
            }
            case 3: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onCommentPageChanged(comment, Position);
                }
                break;
            }
        }
    }
}
