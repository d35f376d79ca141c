/*
 * Provides the concrete binding for the feed play layout. The public constructor lets
 * ViewDataBinding.mapBindings collect the root and the two id-mapped views into a three-slot
 * array, and the private constructor hands them to the parent. No view depends on a variable here,
 * so executeBindings only clears the dirty bits and setMemorialInfo only stores its argument.
 * invalidateAll, called at the end of construction, sets the single bit 0x2, and
 * hasPendingBindings reports true until executeBindings clears it.
 */
package com.pritenor.video.binding;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.info.MemorialInfo;

public class FragmentVideoFeedPlayBindingImpl extends FragmentVideoFeedPlayBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so the
        // two ids take slots 1 and 2, and the size 3 passed to mapBindings covers all three.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_feed_play, 1);
        sViewsWithIds.put(R.id.super_like, 2);
    }

    public FragmentVideoFeedPlayBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMemorialInfo(@androidx.annotation.Nullable MemorialInfo MemorialInfo) {
        // Sets no dirty bit and sends no change notification; nothing in executeBindings reads
        // this value.
        this.memorialInfo = MemorialInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
            // id of the generated BR class for memorialInfo
            if (11 == variableId) {
                setMemorialInfo((com.pritenor.video.common.data.info.MemorialInfo) variable);
            }
            else {
                // Any other id leaves the value untouched and returns false, so the caller learns
                // the variable does not belong to this layout.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    private FragmentVideoFeedPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout) bindings[1]
            , (com.pritenor.video.common.widget.superlike.SuperLikeLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
