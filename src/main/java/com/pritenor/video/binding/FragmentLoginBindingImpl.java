/*
 * Concrete binding for the login layout that locates views but holds no bindable variables. The
 * public constructor has mapBindings collect seven objects from the view tree, where index 0 is
 * the root ConstraintLayout and indices 1 to 6 are the views whose ids are listed in
 * sViewsWithIds, then hands them to the base constructor. The rebind cycle reduces to one dirty
 * bit, which invalidateAll sets and executeBindings clears without touching any view.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.login_container, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.login_stands_agree, 3);
        sViewsWithIds.put(R.id.login_user_agreement, 4);
        sViewsWithIds.put(R.id.and, 5);
        sViewsWithIds.put(R.id.login_privacy_clause, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout loginContainer;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping as written: slot 5 (id and) becomes titleText, 2 (back)
        // avatarImage, 1 (login_container) contentContainer, 6 (login_privacy_clause) privacyText,
        // 3 (login_stands_agree) agreementText and 4 (login_user_agreement) standsAgreeText. The
        // leading 0 means no observable slots are registered.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.loginContainer = (ConstraintLayout) bindings[0];
        this.loginContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        }
        // Returns true for every variable id even though nothing is stored, since the switch has
        // no cases.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock is the whole effect here:
            // hasPendingBindings turns false, and no view is updated because nothing reads
            // dirtyFlags afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
