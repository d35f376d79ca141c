/*
 * Binds a layout with a title bar, a tab layout, a ViewPager and an error view under a root
 * ConstraintLayout, with no variables or expressions. The constructor collects five slots and
 * hands slots 1 to 4 to the superclass in the order it expects. It then starts a single rebind,
 * and that executeBindings pass only clears the dirty flag.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pritenor.ui.widget.tab.SelectScaleTabLayout;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;
import com.pritenor.video.common.widget.error.DefaultErrorView;

public class TabViewPagerBinding extends FragmentAllMemorialsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four child views are found by resource id in slots 1 to 4, so only the root container
     * has a tag to clear.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(tv.velvabex.vitamin.R.id.tab, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout container;

    public TabViewPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 root container, 1 title bar, 2 tab layout, 3 ViewPager, 4 error view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects error view, tab layout, title bar, ViewPager, which is why the
        // indexes run 4, 2, 1, 3; reordering them would miscast the views.
        super(bindingComponent, root, 0
            , (DefaultErrorView) bindings[4]
            , (SelectScaleTabLayout) bindings[2]
            , (SimpleTitleBar) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings.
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
        // The flag is cleared under the lock, and no view depends on it.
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
