/*
 * Concrete binding that extends HistoryFragmentBinding. Three ids map to slots 1 to 3 of a
 * four-slot array that mapBindings fills, and the constructor passes those slots to the superclass
 * as a SimpleTitleBar, a TabLayout and a ViewPager, with slot 0 holding the ConstraintLayout root.
 * The binding accepts one variable, a SecondaryFavoriteViewModel, through setVariable or
 * setViewModel. executeBindings reads nothing from it and only clears the flags.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class TabPagerBindingImpl extends HistoryFragmentBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simpleTitleBar, 1);
        // This id is read from an R class in another package, while the other two ids come from
        // this module's R.
        sViewsWithIds.put(tv.velvabex.vitamin.R.id.tab, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TabPagerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 4 is the root slot plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.pritenor.video.common.widget.SimpleTitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the bit for the first pass, and assigning it replaces the all-ones
                // starting value.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 selects the view model. Passing another type with that id throws
        // ClassCastException.
        if (25 == variableId) {
            setViewModel((com.pritenor.video.mine.viewmodel.SecondaryFavoriteViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.pritenor.video.mine.viewmodel.SecondaryFavoriteViewModel ViewModel) {
        // Stores the reference in the superclass's field. No dirty bit is set, and executeBindings
        // does not read it.
        this.viewModel = ViewModel;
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
            dirtyFlags = this.dirtyFlags;
            // Clears the flags under the lock. No view is updated in this pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
