/*
 * Binds the verification layout, which has no variables or expressions: it finds nine views by id
 * and hands them to ViewVerificationBinding. mapBindings fills a ten-slot array, with the root in
 * slot 0 and each id in the slot that sViewsWithIds gives it. The constructor passes the views on
 * in the superclass's parameter order, then queues a pass. That pass does nothing but clear the
 * single dirty flag.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class VerificationBindingImpl extends ViewVerificationBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, 1 to 9. The constructor reads these
        // same slots, so an id added here also needs its slot read there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verification_title, 1);
        sViewsWithIds.put(R.id.verification_number, 2);
        sViewsWithIds.put(R.id.one, 3);
        sViewsWithIds.put(R.id.two, 4);
        sViewsWithIds.put(R.id.three, 5);
        sViewsWithIds.put(R.id.four, 6);
        sViewsWithIds.put(R.id.verification_input, 7);
        sViewsWithIds.put(R.id.verification_timer, 8);
        sViewsWithIds.put(R.id.verification_retry, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public VerificationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array holds 10 slots: slot 0 for the root and slots 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not the slot order. For example, the
        // id four maps to slot 6, and bindings[6] is passed first as fourCode; one maps to slot 3
        // and comes second as oneCode.
        super(bindingComponent, root, 0
            , (com.pritenor.video.common.widget.LoginVerificationNumberView) bindings[6]
            , (com.pritenor.video.common.widget.LoginVerificationNumberView) bindings[3]
            , (com.pritenor.video.common.widget.LoginVerificationNumberView) bindings[5]
            , (com.pritenor.video.common.widget.LoginVerificationNumberView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's binding tag after lookup leaves that tag free for other use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a pass; it only clears the flag, since no values are bound.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
