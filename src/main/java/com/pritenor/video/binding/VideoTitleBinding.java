/*
 * Binds a VideoInfo's title into the tvTitle text of a card whose root is a ConstraintLayout.
 * setVideoInfo sets bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings
 * runs its single update whenever either bit is present.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.video.common.data.info.VideoInfo;

public class VideoTitleBinding extends VideoCommonCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: the root and tvTitle are both found through binding tags and fill the two-slot
     * array, with 0 the root and 1 the title.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, so the binding reports pending work until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public VideoTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; a value there that is not a VideoInfo throws ClassCastException,
        // and any other id returns false.
        if (15 == variableId) {
            setVideoInfo((VideoInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together under the lock, so a setVideoInfo that runs during binding
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoInfo videoInfo = this.videoInfo;

        java.lang.String tvTitleJavaLangStringNull = null;

        // 0x3 covers a new videoInfo or a full rebind; with a null videoInfo the title text is set
        // to null rather than left at its old value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (videoInfo != null) {
                // read videoInfo.title
                tvTitleJavaLangStringNull = videoInfo.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, tvTitleJavaLangStringNull);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
