/*
 * Binds a layout that has no data variables. The constructor finds the root and five id-tagged
 * views through mapBindings, passes the five to the parent binding and keeps the root for itself.
 * invalidateAll sets the single dirty bit and asks for a rebind. executeBindings only clears that
 * bit, so hasPendingBindings returns false after the first pass.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritenor.video.R;

public class CategoryListBinding extends ViewHomeCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these use
        // slots 1 to 5, and the size 6 given to mapBindings must stay one above the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divide_line, 1);
        sViewsWithIds.put(R.id.matte, 2);
        sViewsWithIds.put(R.id.category_list, 3);
        sViewsWithIds.put(R.id.category_title, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout7;
    // 0x1L: initial binding
    private long mDirtyFlags = -1L;

    public CategoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings holds the root at index 0 and each id-mapped view at the
        // index given in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order: slot 3
        // comes first as a ConstraintLayout and slot 1 last as a plain View.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (View) bindings[1]
        );
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class uses. Setting it here gives hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags = 1;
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
        // No variables exist, so nothing is stored and every id gets true.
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
            // The flags are read and reset in one locked step. There are no views to update, so
            // clearing the flags is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
