/*
 * Concrete binding for the nickname edit layout, under the NicknameEditFragmentBinding type. A
 * static table puts four id-bearing views into slots 1 to 4 of the bindings array, with slot 0
 * being the root ConstraintLayout. The private constructor casts those slots and passes them to
 * the parent in its parameter order. There are no variables, so the dirty flag is only set on
 * construction and cleared in executeBindings.
 */
package com.pritenor.video.binding;

import android.view.View;

import com.pritenor.video.R;

public class NicknameEditBindingImpl extends NicknameEditFragmentBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers set here are the indices that the casts in the private constructor
        // read, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.nicknameEdit, 2);
        sViewsWithIds.put(R.id.edtNickname, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NicknameEditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: index 0 for the root and 1 to 4 for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NicknameEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is EditText (slot 3), close ImageView (slot 4), ConstraintLayout (slot 2),
        // then SimpleTitleBar (slot 1), matching the id table; if only one side changes, a cast
        // throws.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.pritenor.video.common.widget.SimpleTitleBar) bindings[1]
            );
        // The root ConstraintLayout is kept here so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
