/*
 * Concrete binding for tab_item_news: one mapBindings pass collects the root and seven id-bearing
 * views into an array, the private constructor casts them into the base class and keeps the root
 * in its own field, and the dirty-flag methods track pending rebinds.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.R;

public class TabItemNewsBindingImpl extends TabItemNewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 7; slot 0 is the root ConstraintLayout, which has no id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ind, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.news_layout, 4);
        sViewsWithIds.put(R.id.news_count, 5);
        sViewsWithIds.put(R.id.count_more, 6);
        sViewsWithIds.put(R.id.indicatorView, 7);
    }

    /**
     * All bits set initially, so a rebind counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public TabItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TabItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, e.g. bindings[6] (count_more) comes first and
        // bindings[1] (ind) becomes indicatorBar.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (View) bindings[1]
                , (View) bindings[7]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (Space) bindings[3]
                , (TextView) bindings[2]
        );
        // initialize view references
        rootLayout = (ConstraintLayout) bindings[0];
        // rootLayout is assigned from slot 0 just before this, as the base class has no field for
        // the root; the final field must be set before it is used here.
        rootLayout.setTag(null);

        // root tag marker
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock keeps this in step with invalidateAll, which
            // sets the flag under the same monitor.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
