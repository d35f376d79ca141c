/*
 * Binds the tabhost fragment layout to a HomeCategoryViewModel by passing that view model on to
 * the included category-list binding. The constructor maps the inflated views into four slots,
 * hands them to TabHostFragmentBinding, then marks everything dirty. Setters and child-change
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * later snapshots and clears those bits and acts only on the ones it checks. Invalidation, pending
 * state, lifecycle owner and execution are all chained to the included binding, so parent and
 * child rebind together.
 */
package com.pritenor.video.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritenor.video.R;

public class CategoriesTabHostBinding extends TabHostFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: slot 0 is the root, slot 1 receives the included
        // tab_category_list_layout binding, and slots 2 and 3 come from sViewsWithIds; the casts
        // in the private constructor depend on this exact numbering.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"tab_category_list_layout"}
                , new int[]{1}
                , new int[]{R.layout.tab_category_list_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.categories_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CategoriesTabHostBinding(@Nullable androidx.databinding.DataBindingComponent top, @NonNull android.view.View root) {
        this(top, root, mapBindings(top, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoriesTabHostBinding(androidx.databinding.DataBindingComponent top, android.view.View root, java.lang.Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included categoryList binding,
        // which is why onFieldChange handles only case 0.
        super(top, root, 1
                , (com.pritenor.video.common.widget.HomeCategoriesView) bindings[3]
                , (TabCategoryListLayoutBinding) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the invalidate bit 0x4, so the first pass
        // runs every branch that checks 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so the next pass also rebinds it in full.
        categoryList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (categoryList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and nothing is stored.
        if (25 == variableId) {
            setViewModel((com.pritenor.video.home.viewmodel.HomeCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pritenor.video.home.viewmodel.HomeCategoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChanged((TabCategoryListLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only child field id 0 sets flag 0x1, and that bit lies outside the 0x6 mask, so it triggers
     * a pass that just runs the child's bindings without resending the view model.
     */
    private boolean onChildChanged(TabCategoryListLayoutBinding childBinding, int childBindingId) {
        switch (childBindingId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter racing with this pass sets bits for the
        // next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pritenor.video.home.viewmodel.HomeCategoryViewModel viewModel = this.viewModel;

        // Example: setViewModel sets 0x2, and 0x2 & 0x6 = 0x2, so the new model is pushed down; a
        // child-only change gives 0x1 & 0x6 = 0 and skips this.
        if ((dirtyFlags & 0x6L) != 0) {

            this.categoryList.setViewModel(viewModel);
        }
        executeBindingsOn(categoryList);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        categoryList.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
