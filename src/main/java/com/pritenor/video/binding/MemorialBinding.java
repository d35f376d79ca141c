/*
 * Binds a memorial list layout as the concrete FragmentHistoryMemorialBinding. The constructor
 * collects seven views into an array, hands six to the superclass, keeps the root, then schedules
 * a full bind. Setters store a variable, set its bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and applies only the click
 * listeners whose masks match. setVariable routes numeric variable ids to the three setters.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class MemorialBinding extends FragmentHistoryMemorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 have no entry here and are found
     * through the binding tags that setTag(null) later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(tv.velvabex.vitamin.R.id.deleteLayout, 4);
        sViewsWithIds.put(R.id.top_divide_line, 5);
        sViewsWithIds.put(R.id.middle_divide_line, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public MemorialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MemorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields; the superclass receives slots 1, 2, 4, 6, 3 and 5
        // in its own parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[6]
                , (com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout) bindings[3]
                , (android.view.View) bindings[5]
        );
        this.memorialTitle.setTag(null);
        this.memorialDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. It overlaps both masks in executeBindings, so a full
            // bind reapplies both listeners.
            mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setMemorialInfo((com.pritenor.video.common.data.info.MemorialInfo) variable);
        } else if (12 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        this.leftClickListener = LeftClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMemorialInfo(@Nullable com.pritenor.video.common.data.info.MemorialInfo MemorialInfo) {
        // Only stores the value; no dirty bit or rebind is requested here.
        this.memorialInfo = MemorialInfo;
    }

    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;

        // Mask 0x9 is the left listener bit 0x1 plus invalidate-all 0x8. After only
        // setLeftClickListener the flags are 0x1, so this block runs and the 0xc test below does
        // not.
        if ((dirtyFlags & 0x9L) != 0) {

            this.memorialTitle.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.memorialDate.setOnClickListener(rightClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftClickListener
        flag 2 (0x4L): rightClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
