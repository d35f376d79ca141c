/*
 * Concrete binding for the mobile login layout: it locates the root ConstraintLayout and three
 * child views by id and keeps the dirty-flag bookkeeping ViewDataBinding requires, with no
 * variables to bind. Construction maps the views into a slot array, hands them to the superclass
 * in its parameter order, then marks everything dirty and requests a rebind. executeBindings only
 * clears the flags, so after one pass hasPendingBindings returns false.
 */
package com.pritenor.video.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.LoginInputView;
import com.pritenor.video.common.widget.LoginVerificationView;

public class LoginMobileBindingImpl extends LoginMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps ids to slots: login_animator goes to 1, input to 2 and verification to 3; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.login_animator, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.verification, 3);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * All bits are set at first, so the binding reads as pending until the first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1L;

    public LoginMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are picked out of order so each matches the superclass parameter order;
        // swapping an index would put the wrong view in a field or fail a cast at runtime.
        super(bindingComponent, root, 0
            , (LoginInputView) bindings[2]
            , (ViewAnimator) bindings[1]
            , (LoginVerificationView) bindings[3]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, and setRootTag then links this binding to the root
        // view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 stands for a full rebind; assigning it replaces whatever flags were set before.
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
        // Accepts any variable id as set even though the layout declares none.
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
            // Zeroing under the same lock that hasPendingBindings uses keeps the two methods
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
}
