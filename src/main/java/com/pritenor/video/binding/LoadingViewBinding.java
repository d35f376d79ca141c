/*
 * Binds a layout whose ConstraintLayout root holds two ImageViews, found by the ids sub_view and
 * loading_view, with no variables or observed fields. The private constructor passes the
 * loading_view image first and the sub_view image second to the superclass, keeps the root and
 * starts a first binding pass. After that only the dirty flag changes: invalidateAll sets it,
 * executeBindings clears it without touching any view, and hasPendingBindings reports it.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class LoadingViewBinding extends SubscribeViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sub_view, 1);
        viewsWithIds.put(R.id.loading_view, 2);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public LoadingViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 for the root, and 1 and 2 for the two ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is reported as accepted, but nothing is stored or bound.
        boolean variableSet = true;

        return variableSet;
    }

    private LoadingViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
