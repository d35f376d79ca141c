/*
 * Binds the history video screen header. Two click listeners supplied as variables are attached to
 * its title and count text views, while the refresh, delete and divider views are found by id
 * only. Setters store a listener, raise its bit and request a rebind. executeBindings then
 * reattaches only the listener whose own bit, or the full-invalidation bit 0x8, is set. The
 * videoInfo variable is stored, but no binding reads it.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritenor.video.R;

public class VideoRecommendBindingImpl extends FragmentHistoryVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 come from ids, slots 1 and 2 from tagged text views, and slot 0 is the
        // root, which gives the seven-slot array. The delete layout id comes from another R class.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(tv.velvabex.vitamin.R.id.deleteLayout, 4);
        sViewsWithIds.put(R.id.top_divide_line, 5);
        sViewsWithIds.put(R.id.middle_divide_line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, nothing observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks, so the first pass attaches both listeners,
                // including null ones.
                mDirtyFlags = 0x8L;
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
        // Id 2 selects the primary listener, 1 selects videoInfo and 12 selects the secondary
        // listener. Other ids return false and store nothing.
        if (2 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setVideoInfo((com.pritenor.video.common.data.info.VideoInfo) variable);
        }
        else if (12 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVideoInfo(@Nullable com.pritenor.video.common.data.info.VideoInfo VideoInfo) {
        // Only the reference is kept. No flag is raised, no property change is sent and no rebind
        // is requested, because executeBindings reads no videoInfo value.
        this.mVideoInfo = VideoInfo;
    }
    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
        android.view.View.OnClickListener primaryClickListener = mPrimaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = mSecondaryClickListener;

        // Mask 0x9 is the primary bit 0x1 plus 0x8. A null listener is passed straight to
        // setOnClickListener, which clears the view's click handler.
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleView.setOnClickListener(primaryClickListener);
        }
        // Mask 0xc is the secondary bit 0x4 plus 0x8, so changing one listener never reattaches
        // the other.
        if ((dirtyFlags & 0xcL) != 0) {

            this.countView.setOnClickListener(secondaryClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryClickListener
        flag 1 (0x2L): videoInfo
        flag 2 (0x4L): secondaryClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
