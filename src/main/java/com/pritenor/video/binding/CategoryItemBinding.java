/*
 * Binds one home category item: it shows the category's alias in a text view and picks the root
 * layout's background from the category's observable selected flag. Setters and observer callbacks
 * only set bits in mDirtyFlags under the object lock and then ask for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The selected
 * flag is watched through local field slot 0, so toggling it redraws the background without a new
 * setCategoryInfo call.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class CategoryItemBinding extends ItemHomeCategoryBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public CategoryItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 is the name
        // text. No ids or included layouts are given, so both views are found through their layout
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observer slot that updateRegistration
        // uses for the selected flag.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind. The 0x4 bit it sets makes executeBindings read both the alias
        // and the selected flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the id that setCategoryInfo announces is accepted. Any other id leaves the binding
        // untouched and returns false.
        if (29 == variableId) {
            setCategoryInfo((com.pritenor.video.common.data.info.HomeCategoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryInfo(@androidx.annotation.Nullable com.pritenor.video.common.data.info.HomeCategoryInfo CategoryInfo) {
        this.mCategoryInfo = CategoryInfo;
        synchronized(this) {
            // Bit 0x2 marks a new category object, which makes the next pass recompute both the
            // text and the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected flag registered in executeBindings, and it is the only
                // slot.
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only bit 0x1 is set, so the next pass redraws the background but skips
                        // the alias text. Returning true tells the base class that a rebind is
                        // needed.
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
        // Copying and clearing under the lock means a change that arrives while binding is running
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pritenor.video.common.data.info.HomeCategoryInfo categoryInfo = mCategoryInfo;
        java.lang.String categoryInfoAlias = null;
        androidx.databinding.ObservableBoolean categoryInfoSelected = null;
        android.graphics.drawable.Drawable categoryInfoSelectedBackground = null;
        boolean categoryInfoSelected_ = false;
        int categoryInfoSelectedBackgroundRes = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                        if (categoryInfo != null) {
                            // read categoryInfo.selected
                            categoryInfoSelected = categoryInfo.isSelected();
                        }
                        // Re-points observer slot 0 at the current category's selected flag, so a
                        // flag belonging to a previous category no longer reaches onFieldChange.
                        updateRegistration(0, categoryInfoSelected);


                        // With a null category or a null flag the value stays false, so the normal
                        // background is chosen.
                        if (categoryInfoSelected != null) {
                            // read categoryInfo.selected.get()
                            categoryInfoSelected_ = categoryInfoSelected.get();
                        }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(categoryInfoSelected_) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read categoryInfo.selected?R.drawable.shape_category_bg_selected:R.drawable.shape_category_bg_normal
                        categoryInfoSelectedBackgroundRes = ((categoryInfoSelected_) ? (R.drawable.shape_category_bg_selected) : (R.drawable.shape_category_bg_normal));


                        categoryInfoSelectedBackground = ViewDataBinding.getDrawableFromResource(rootLayout, categoryInfoSelectedBackgroundRes);
                    // Example: after the selected flag flips, dirtyFlags is 0x1. Since 0x1 & 0x7
                    // is nonzero, the background is rebuilt, while 0x1 & 0x6 is zero, so the alias
                    // is neither read nor written.
                    if((dirtyFlags & 0x6L) != 0) {
                                if (categoryInfo != null) {
                                    // read categoryInfo.alias
                                    categoryInfoAlias = categoryInfo.getAlias();
                                }
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, categoryInfoAlias);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, categoryInfoSelectedBackground);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: categoryInfo.selected
        0x2L: categoryInfo
        0x4L: invalidateAll
        0x8L: categoryInfo.selected is false
        0x10L: categoryInfo.selected is true
    */
}
