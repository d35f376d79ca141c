/*
 * Binds a memorial search item: it shows a MemorialEntity's cover as a rounded image and its video
 * count as text, and puts a click listener on the whole row. Each of the two setters, for the
 * click listener and for the entity, sets its own dirty bit and requests a rebind. executeBindings
 * snapshots the bits and updates only the views whose inputs changed, with bit 0x4 forcing every
 * update after invalidateAll. The title view is located by id but never written here.
 */
package com.pritenor.video.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritenor.video.R;
import com.pritenor.video.common.binding.ImageBindingAdapter;

public class MemorialItemBinding extends SearchMemorialItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, in slot 3; slots 1 and 2 are filled by mapBindings from
        // their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.search_memoral_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MemorialItemBinding(@Nullable androidx.databinding.DataBindingComponent top, @NonNull android.view.View root) {
        this(top, root, mapBindings(top, root, 4, sIncludes, sViewsWithIds));
    }

    private MemorialItemBinding(androidx.databinding.DataBindingComponent top, android.view.View root, java.lang.Object[] bindings) {
        super(top, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Tags used to locate the bound views are cleared once mapping is done.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memorialCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 18 sets the click listener and id 9 sets the entity; any other id returns false.
        if (18 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setMemorialEntity((com.pritenor.video.common.data.entity.MemorialEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMemorialEntity(@Nullable com.pritenor.video.common.data.entity.MemorialEntity MemorialEntity) {
        this.memorialEntity = MemorialEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.pritenor.video.common.data.entity.MemorialEntity memorialEntity = this.memorialEntity;
        java.lang.String memorialEntityVideoCountIconPopularTextInt = null;
        java.lang.String memorialEntityCover = null;
        int memorialEntityVideoCount = 0;

        // Bit 0x2 (entity) or 0x4 (invalidate) re-reads the entity. A null entity leaves the cover
        // null and the count 0, so the text becomes "0"; an entity with videoCount 12 shows "12".
        if ((dirtyFlags & 0x6L) != 0) {



                if (memorialEntity != null) {
                    // read memorialEntity.cover
                    memorialEntityCover = memorialEntity.getCover();
                    // read memorialEntity.videoCount
                    memorialEntityVideoCount = memorialEntity.getVideoCount();
                }
                // read String.valueOf(memorialEntity.videoCount)
                memorialEntityVideoCountIconPopularTextInt = java.lang.String.valueOf(memorialEntityVideoCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.setRoundRectUrl(this.image, memorialEntityCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memorialCount, memorialEntityVideoCountIconPopularTextInt);
        }
        // Example: setClickListener sets 0x1; 0x1 & 0x5 = 0x1, so the listener is reattached,
        // while 0x1 & 0x6 = 0 leaves image and count untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): memorialEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
