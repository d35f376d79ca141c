/*
 * Binds the comment fragment layout. It maps the inflated view tree into a nine-slot array and
 * hands the typed views to the parent constructor. It forwards dirty state, lifecycle and rebind
 * work to commentItem. No variables of its own are bound, so executeBindings only clears its flags
 * and runs commentItem's bindings. mDirtyFlags is shared under the instance lock between the
 * change callback, invalidateAll and executeBindings.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritenor.video.R;

public class FragmentCommentBindingImpl extends FragmentCommentDetailBinding  {
    /**
     * Starts at -1 so every bit reads as dirty before the first invalidateAll. Bit 0x1 marks a
     * change reported through local field 0, and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 is the included comment_bottom layout, and 2 to 8 are the
        // views whose ids are listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Declares that the root in slot 0 includes comment_bottom, whose binding lands in slot 1.
        sIncludes.setIncludes(0, new java.lang.String[]  { "comment_bottom" }, new int[]  { 1 }, new int[]  { R.layout.comment_bottom });
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. For example, close_btn goes to slot 3
        // and reaches the parent constructor as the ImageView argument.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.bottom_empty_view, 5);
        sViewsWithIds.put(R.id.loading_layout, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.error_view, 8);
    }

    public FragmentCommentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case handled in
        // onFieldChange. The casts pick slots in the order the parent constructor declares its
        // views.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.pritenor.video.common.widget.error.DefaultErrorView) bindings[8]
            , (com.pritenor.video.binding.CommentBottomBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the slots are filled, and setRootTag then associates this
        // binding with root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets 0x2 and also invalidates commentItem, so both rebind on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        commentItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in commentItem counts as pending for this binding, even when this binding's
        // own flags are clear.
        if (commentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so commentItem can observe lifecycle-aware data as well.
        commentItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentBottom((com.pritenor.video.binding.CommentBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentBottom(com.pritenor.video.binding.CommentBottomBinding CommentBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field 0 of the observed binding changed. Recording bit 0x1 and returning
                    // true tells the base class a rebind is needed. Any other field id returns
                    // false and is ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs commentItem's pending bindings in the same pass as this one.
        executeBindingsOn(commentItem);
    }
}
