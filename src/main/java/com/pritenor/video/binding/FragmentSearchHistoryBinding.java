/*
 * Binds the search history screen: a ConstraintLayout root holding a keyword area with an included
 * search input, history containers, a delete-all row, a wrap layout and a result frame. It carries
 * no variables. Its work is mapping views into a ten-slot array for the superclass. It then relays
 * pending work, invalidation and the lifecycle owner to the historyBinding held by the superclass.
 * The included binding is observed as local field 0, and a change to it marks this binding dirty.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.SearchWrapLayout;

public class FragmentSearchHistoryBinding extends SearchFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the layout that contains the search_input include stored at
        // 2, and 3 through 9 the views looked up by id below.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1
                , new String[]{"search_input"}
                , new int[]{2}
                , new int[]{R.layout.search_input});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.search_history_container, 3);
        viewsWithIds.put(R.id.search_history, 4);
        viewsWithIds.put(R.id.search_history_notify, 5);
        viewsWithIds.put(R.id.search_delete_all, 6);
        viewsWithIds.put(R.id.search_delete_text, 7);
        viewsWithIds.put(R.id.search_warp, 8);
        viewsWithIds.put(R.id.search_result, 9);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public FragmentSearchHistoryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private boolean onSearchInputChanged(SearchInputBinding SearchInput, int localFieldId) {
        // Only field id 0, a change of the whole included binding, marks the 0x1 bit and returns
        // true so a rebind is requested; other field ids return false.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No values of its own are pushed, so a pass only flushes the included binding's pending
        // work.
        ViewDataBinding.executeBindingsOn(historyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, so a caller checking this
        // binding also learns about the child.
        if (historyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here: hasPendingBindings reports true until the next
            // executeBindings clears it.
            dirtyFlags = 2;
        }
        historyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSearchInputChanged((SearchInputBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        historyBinding.setLifecycleOwner(lifecycleOwner);
    }

    private FragmentSearchHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not array order. Each
        // index must match the slot map above, or a cast fails with ClassCastException when the
        // types differ.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[9]
                , (SearchInputBinding) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (SearchWrapLayout) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        keywordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
