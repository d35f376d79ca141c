/*
 * Binds the category title bar: a tab strip with menu, search and close icons, and a navigation
 * view. The base type receives the root as rootLayout along with the seven views that have ids.
 * viewModel arrives through setVariable or setViewModel. Because nothing reads it during a pass,
 * rebinding never touches a view and only clears the dirty flags.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.tab.TabLayout2;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.NavigationView;
import com.pritenor.video.home.viewmodel.HomeCategoryViewModel;

/**
 * Binding for tab_category_list_layout, included by fragment_tabhost. The root is slot 0 and the
 * seven views with ids follow in layout order. viewModel is stored for the fragment; no view
 * reads it.
 */
public class HomeTitleBindingImpl extends TabCategoryListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.menu_icon, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.navigation_view, 6);
        sViewsWithIds.put(R.id.close_icon, 7);
    }

    public HomeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slot 0 for the root and slots 1 to 7 mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots appear out of sequence
        // (0, 3, 2, 6, 7, 5, 4, 1); a cast that does not match the view in its slot throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TabLayout2) bindings[3]
                , (ImageView) bindings[2]
                , (NavigationView) bindings[6]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[1]
        );
        // rootLayout is the slot-0 root, assigned by the base constructor just above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The dirty field starts as all ones (equal to -1), and Java runs that initializer
            // before this constructor's body. This call narrows it to flag 1 (0x2), the
            // whole-binding flag. Nothing shown sets flag 0, the viewModel flag.
            mDirtyFlags = 0x2L;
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
        // Only id 25 is handled; any other id leaves the view model untouched and returns false.
        if (25 == variableId) {
            setViewModel((HomeCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeCategoryViewModel ViewModel) {
        // Stores the reference only: no dirty flag is set and no rebind is requested, so this
        // causes no view update.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
