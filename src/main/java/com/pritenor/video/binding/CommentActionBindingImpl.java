/*
 * Binds the comment action bar layout, which has no data variables. The constructor maps the
 * inflated tree into a four-slot array, passes the like, share and input views up to the
 * superclass, tags the root with this binding and schedules one pass. With no expressions to bind,
 * executeBindings only clears the dirty flags, so hasPendingBindings turns false after the first
 * pass.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class CommentActionBindingImpl extends CommentBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root layout,
        // which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment_input, 1);
        sViewsWithIds.put(R.id.iv_btn_like, 2);
        sViewsWithIds.put(R.id.iv_btn_share, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommentActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position: iv_btn_like is slot 2 (the CollectImageView),
        // iv_btn_share is slot 3 and tv_comment_input is slot 1. Editing sViewsWithIds means
        // editing these indexes too. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.pritenor.player.widget.CollectImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag, so DataBindingUtil.getBinding can later find
        // it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock is the whole pass, because there are no
            // views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
