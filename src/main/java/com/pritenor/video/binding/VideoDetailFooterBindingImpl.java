/*
 * Concrete binding for the video detail footer: it locates a root FrameLayout and the footer
 * TextView, and keeps the dirty-flag bookkeeping ViewDataBinding requires, with no variables to
 * bind. The constructor maps the views, marks the binding dirty and requests a rebind.
 * executeBindings only clears the flags, so hasPendingBindings returns false once a pass has run.
 */
package com.pritenor.video.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class VideoDetailFooterBindingImpl extends VideoDetailFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The footer text view goes to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_video_detail_footer, 1);
    }
    @NonNull
    private final FrameLayout mRootLayout;
    /**
     * Every bit set at first, so the binding is pending from construction until the first pass.
     */
    private long mDirtyFlags = -1L;

    public VideoDetailFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoDetailFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        // The root here is a FrameLayout, so the cast fails if the layout's root element is any
        // other type.
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in use and means a full rebind; assignment discards earlier
            // bits.
            mDirtyFlags = 0x1L;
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
        // Reports every variable id as set although nothing is stored, since the layout has no
        // variables.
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
            // Zeroing under the lock that hasPendingBindings also takes is the whole effect of a
            // pass here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
