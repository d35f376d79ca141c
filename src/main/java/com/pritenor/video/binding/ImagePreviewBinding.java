/*
 * Concrete binding for an image-detail dialog layout. It maps the view tree into four slots: it
 * hands slots 1 to 3 to the DialogImageDetailBinding constructor and keeps slot 0, the root, for
 * itself. It binds no variables, so its rebind cycle only sets and then clears a single dirty
 * flag.
 */
package com.pritenor.video.binding;

import com.github.chrisbanes.photoview.PhotoView;
import com.pritenor.video.R;

public class ImagePreviewBinding extends DialogImageDetailBinding {
    // Including Layouts
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to indices in the bindings array that mapBindings fills: index 0 is the
        // root and indices 1 to 3 come from these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.iv_progress, 2);
        sViewsWithIds.put(R.id.iv_download, 3);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public ImagePreviewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImagePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 local fields because no observable is registered. bindings[3], the iv_download
        // entry, is cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (PhotoView) bindings[1]
            , (com.pritenor.video.common.widget.ImageProgressView) bindings[2]
            );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing the value.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flag under the lock, so hasPendingBindings returns false after a
        // pass.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
