/*
 * Concrete binding for fragment_suggest. The twelve named child views are found by id, cast, and
 * passed to the parent in its alphabetical parameter order. The layout has no binding expressions,
 * so the dirty flags only record whether an invalidation is pending, and executeBindings just
 * clears them. A view model can be set directly or through setVariable with id 25. It is stored in
 * the field the getter reads but causes no rebind, since no view depends on it.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.mine.viewmodel.SuggestionViewModel;

public class SuggestFragmentBindingImpl extends SuggestFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 (title bar) to 12 (recruit description); slot 0 is the root, giving the
        // 13 entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pritenor.video.R.id.simpleTitleBar, 1);
        sViewsWithIds.put(com.pritenor.video.R.id.mineProblemDescription, 2);
        sViewsWithIds.put(com.pritenor.video.R.id.mineSuggestDescription, 3);
        sViewsWithIds.put(com.pritenor.video.R.id.mine_suggest_edittext, 4);
        sViewsWithIds.put(com.pritenor.video.R.id.mineSuggestImage, 5);
        sViewsWithIds.put(com.pritenor.video.R.id.mineDeleteSuggest, 6);
        sViewsWithIds.put(com.pritenor.video.R.id.mineSuggestContract, 7);
        sViewsWithIds.put(com.pritenor.video.R.id.mineSuggestContractEdt, 8);
        sViewsWithIds.put(com.pritenor.video.R.id.contact_information, 9);
        sViewsWithIds.put(com.pritenor.video.R.id.qq, 10);
        sViewsWithIds.put(com.pritenor.video.R.id.divide_line, 11);
        sViewsWithIds.put(com.pritenor.video.R.id.recruit_description, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SuggestFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the inflated tree using the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SuggestFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are listed out of numeric order to match the parent's parameters: slot 9 goes
        // first for contactInformation, and slot 1 goes last for simpleTitleBar.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.pritenor.video.common.widget.SimpleTitleBar) bindings[1]
            );
        // Slot 0 must be a ConstraintLayout, or this cast throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first, empty, pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag defined for this layout; no bit exists for the view model.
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
        // Id 25 is the only one accepted; any other id returns false and the argument is ignored.
        if (25 == variableId) {
            setViewModel((SuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SuggestionViewModel ViewModel) {
        // Only stores the field; no dirty bit is set and no rebind is requested, which matches
        // executeBindings having no view to update.
        this.viewModel = ViewModel;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass clears the pending bit and updates no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
