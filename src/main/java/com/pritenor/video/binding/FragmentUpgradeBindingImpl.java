/*
 * Concrete binding for fragment_upgrade. A static table maps nine view ids to slots 1 to 9 of a
 * ten-slot array, mapBindings fills that array from the inflated hierarchy with the root in slot
 * 0, and the constructor passes the slots to FragmentUpgradeBinding in the order its parameters
 * expect. The layout has no variables or observed fields, so the dirty-flag cycle only records
 * that a first pass is due, and executeBindings clears that flag.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class FragmentUpgradeBindingImpl extends FragmentUpgradeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot numbers index the array built by mapBindings. For example, R.id.upgrade_animator
        // maps to 4, and the constructor casts bindings[4] to the ViewAnimator argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upgrade_title, 1);
        sViewsWithIds.put(R.id.upgrade_scroll, 2);
        sViewsWithIds.put(R.id.upgrade_description, 3);
        sViewsWithIds.put(R.id.upgrade_animator, 4);
        sViewsWithIds.put(R.id.upgrade_now, 5);
        sViewsWithIds.put(R.id.upgrade_percent, 6);
        sViewsWithIds.put(R.id.upgrade_progress, 7);
        sViewsWithIds.put(R.id.upgrade_refuse, 8);
        sViewsWithIds.put(R.id.upgrade_upate, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentUpgradeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 10 is slot 0 for the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there are no observable fields to watch. The casts reorder the
        // slots into the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ViewAnimator) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with the
                // single full-rebind bit 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the initial all-ones value.
            if (dirtyFlags != 0) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set after this point wait for
            // the next pass. The layout binds no expressions, so no view is touched here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
