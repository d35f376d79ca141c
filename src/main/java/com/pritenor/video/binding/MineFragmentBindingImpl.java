/*
 * Maps the account-manage layout's title bar, bind rows, their texts, the cache row and the logout
 * text into AccountManageBinding, with no values to bind. mapBindings fills an eleven-slot array
 * using the ids table. The private constructor passes slots 1 to 10 to the superclass and keeps
 * slot 0 as the root LinearLayout, and invalidateAll then sets the single flag. executeBindings,
 * hasPendingBindings and invalidateAll share mDirtyFlags under a lock on this.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;

/**
 * Binding of fragment_account_manage. The layout has no expressions: the class maps the rows, texts
 * and title bar into fields, and executeBindings only clears its flag.
 */
public class MineFragmentBindingImpl extends AccountManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are slots 1 to 10 of the array that mapBindings builds; its size of 11 leaves slot
        // 0 for the root.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.phoneBindRow, 2);
        sViewsWithIds.put(R.id.wechatBindRow, 3);
        sViewsWithIds.put(R.id.wechatBindText, 4);
        sViewsWithIds.put(R.id.qqBindRow, 5);
        sViewsWithIds.put(R.id.qqBindText, 6);
        sViewsWithIds.put(R.id.weiboBindRow, 7);
        sViewsWithIds.put(R.id.weiboBindText, 8);
        sViewsWithIds.put(R.id.cacheRow, 9);
        sViewsWithIds.put(R.id.logoutText, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the logout text
        // (slot 10) is passed before the cache row (slot 9).
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[9]
                , (SimpleTitleBar) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // After the root's plain tag is cleared, setRootTag attaches this binding to the root view
        // so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Reports success for any variable id while storing nothing.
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
            // Because the flag is cleared under the lock, hasPendingBindings returns false after
            // this runs, until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
