/*
 * Binds the guide fragment layout, which has no bindable variables. The constructor only locates
 * five views, the root in slot 0 and four more by id in slots 1 to 4, and passes them to
 * GuideFragmentBinding. Dirty tracking follows the same snapshot-and-clear pattern, but
 * executeBindings only clears the flags and writes nothing to the views, and no field changes are
 * observed.
 */
package com.pritenor.video.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritenor.video.R;

public class GuideBinding extends GuideFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_title, 1);
        sViewsWithIds.put(R.id.guide_next, 2);
        sViewsWithIds.put(R.id.icon_guide_next, 3);
        sViewsWithIds.put(R.id.guide_question, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuideBinding(@Nullable androidx.databinding.DataBindingComponent top, @NonNull android.view.View root) {
        this(top, root, mapBindings(top, root, 5, sIncludes, sViewsWithIds));
    }

    private GuideBinding(androidx.databinding.DataBindingComponent top, android.view.View root, java.lang.Object[] bindings) {
        // The arguments are not in slot order: slot 2 (guide_next) goes first and slot 4
        // (guide_question) second, so these casts must stay matched to the ids in the static
        // block.
        super(top, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.pritenor.video.common.widget.DisableScrollViewPager) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; hasPendingBindings reports it until the next pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, yet every id returns true and the value is not stored.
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
