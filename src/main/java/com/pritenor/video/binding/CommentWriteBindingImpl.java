/*
 * Concrete binding for the comment-writing dialog layout. It locates eight child views by id, plus
 * the root, and passes them typed to the DialogCommentWriteBinding constructor. The id table gives
 * each child a slot from 1 to 8 in the nine-element array built by mapBindings, and slot 0 holds
 * the root layout. No variables are bound, so the dirty flags only track whether a rebind is
 * pending, and executeBindings just clears them.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.BackEditText;

public class CommentWriteBindingImpl extends DialogCommentWriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers set here decide the indexes used in the constructor. For example,
        // comment_et lands in slot 2 and is cast to BackEditText, and comment_send lands in slot 7
        // and is cast to TextView.
        sViewsWithIds.put(R.id.comment_write_cl, 1);
        sViewsWithIds.put(R.id.comment_et, 2);
        sViewsWithIds.put(R.id.comment_image_cl, 3);
        sViewsWithIds.put(R.id.comment_image, 4);
        sViewsWithIds.put(R.id.comment_image_clear, 5);
        sViewsWithIds.put(R.id.comment_image_select, 6);
        sViewsWithIds.put(R.id.comment_send, 7);
        sViewsWithIds.put(R.id.comment_text_limit, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout3;

    public CommentWriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at index 0 plus the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CommentWriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so
        // slot 2 comes first and slot 1 last. Reordering them would hand a view to the wrong field
        // or fail a cast.
        super(bindingComponent, root, 0
                , (BackEditText) bindings[2]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[1]
        );
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        // The root's binding marker is cleared before setRootTag attaches this binding to root.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // binding
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset in one locked step, so a concurrent invalidateAll either lands
        // before and is consumed, or lands after and stays pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, since invalidateAll
        // leaves 0x1 set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than ORing leaves exactly bit 0x1 set, whatever the earlier
                // flags were.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
