/*
 * Binds a LinearLayout holding two EllipsizeTextView rows, first_comment and second_comment, with
 * no variables or observables. setVariable stores nothing, onFieldChange reports no change, and
 * executeBindings only clears the dirty flags. The class passes the two views to
 * CommentReplyItemBinding through its constructor and keeps the usual dirty-flag cycle, so
 * hasPendingBindings turns false after one pass.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritenor.video.R;

public class ReplyPreviewBindingImpl extends CommentReplyItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both rows are found by id and placed in slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_comment, 1);
        sViewsWithIds.put(R.id.second_comment, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReplyPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReplyPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable fields, so this binding never registers a field change.
        super(bindingComponent, root, 0
            , (com.dinuscxj.ellipsize.EllipsizeTextView) bindings[1]
            , (com.dinuscxj.ellipsize.EllipsizeTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only marks that a pass is owed; nothing reads it to update a
                // view.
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
            // Clearing the flags is the only effect of a pass, and it is what lets
            // hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
