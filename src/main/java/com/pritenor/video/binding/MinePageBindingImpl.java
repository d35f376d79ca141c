/*
 * Concrete binding for the mine page layout. It resolves seventeen child views by id, hands them
 * to the MineFragmentBinding superclass, and keeps the root ConstraintLayout for itself. No
 * variables are bound, so the dirty flags only track whether a full rebind is pending, and
 * executeBindings does nothing but clear them. Content and click handling for these views must be
 * set on the exposed fields by other code.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritenor.video.R;

public class MinePageBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is that view's slot in the mapBindings array. Slots 1 to 17 here, plus slot 0
        // for the root, give the array size of 18 used below.
        sViewsWithIds.put(R.id.mine_user, 1);
        sViewsWithIds.put(R.id.mine_back, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_icon, 4);
        sViewsWithIds.put(R.id.mine_history, 5);
        sViewsWithIds.put(R.id.mine_history_icon, 6);
        sViewsWithIds.put(R.id.history_videos, 7);
        sViewsWithIds.put(R.id.mine_collection, 8);
        sViewsWithIds.put(R.id.mine_collection_icon, 9);
        sViewsWithIds.put(R.id.mine_message, 10);
        sViewsWithIds.put(R.id.mine_message_icon, 11);
        sViewsWithIds.put(R.id.mine_message_text, 12);
        sViewsWithIds.put(R.id.mine_message_tip, 13);
        sViewsWithIds.put(R.id.mine_setting, 14);
        sViewsWithIds.put(R.id.mine_setting_icon, 15);
        sViewsWithIds.put(R.id.mine_suggest, 16);
        sViewsWithIds.put(R.id.mine_suggest_icon, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    public MinePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must be one more than the largest slot listed above, or the constructor's index reads
        // would go past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MinePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass constructor, not slot order. For example,
        // slot 7 (history_videos) is passed first and slot 1 (mine_user) is passed fifteenth.
        // Swapping two arguments of the same type would still compile but would wire up the wrong
        // views.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[16]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag because no expressions are bound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no field change ever
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound variables; only the pending flags are cleared
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the same lock that invalidateAll and hasPendingBindings use,
            // so a pending flag is never lost halfway through.
            mDirtyFlags = 0;
        }
    }
}
