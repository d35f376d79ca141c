/*
 * Binds the question screen's layout, which holds no expressions. The six views with ids land in
 * slots 1 to 6 and the root in slot 0. The constructor passes the six views to the base type,
 * keeps the root privately and queues one rebind. invalidateAll, hasPendingBindings and
 * executeBindings share a single dirty field, guarded by the instance lock.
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
import com.pritenor.video.R;

/**
 * Binding of fragment_question. The layout has no expressions: the class maps the question title and the two
 * option boxes with their texts into fields, and executeBindings only clears its flag.
 */
public class FragmentQuestionBindingImpl extends QuestionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.answerLayout, 5);
        sViewsWithIds.put(R.id.footerText, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not in slot order
        // (slots 1, 3, 2, 5, 4, 6), so each cast must match the view held in that slot.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping is done; the root gets no field in the base
        // type.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with flag 0 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so there is
        // never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
