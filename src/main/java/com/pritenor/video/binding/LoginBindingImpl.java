/*
 * Maps the login layout's views into the fields of FragmentLoginBindBinding and runs the
 * dirty-flag cycle with nothing to bind. mapBindings fills a four-slot array from the ids table.
 * The private constructor hands slots 1 to 3 to the superclass and keeps slot 0 as the root, then
 * invalidateAll sets the one flag and asks for a rebind. executeBindings later takes and clears
 * that flag under the same lock that invalidateAll and hasPendingBindings use.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.LoginInputView;
import com.pritenor.video.common.widget.LoginVerificationView;

/**
 * Binding of fragment_login_bind. The layout has no expressions: the class maps the animator and its input and
 * verification views into fields, and executeBindings only clears its flag.
 */
public class LoginBindingImpl extends FragmentLoginBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 has no entry and
        // holds the root.
        sViewsWithIds.put(R.id.viewAnimator, 1);
        sViewsWithIds.put(R.id.loginInputView, 2);
        sViewsWithIds.put(R.id.verificationView, 3);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so slot 2 (the input
        // view) is passed before slot 1 (the animator); the 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
                , (LoginInputView) bindings[2]
                , (ViewAnimator) bindings[1]
                , (LoginVerificationView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The -1 is overwritten by invalidateAll at the end of the constructor, because field
     * initializers run right after super() and before the constructor body.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
