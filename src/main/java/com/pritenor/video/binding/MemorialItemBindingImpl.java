/*
 * Binds a list item that shows a cover image and two text lines from a MemorialInfo, and reports
 * taps on the whole item to a MemorialItemClickListener along with the current MemorialEntity.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * later copies the info's url, count and name into the views, and installs the click listener only
 * on a full invalidation. The click callback reads the item and entity fields when the tap
 * happens, so their values are taken at that moment rather than at bind time.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.info.MemorialInfo;
import com.pritenor.video.listener.ClickListener;
import com.pritenor.video.common.base.MemorialItemClickListener;

public class MemorialItemBindingImpl extends ItemRoyalStudyForRecomBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the four slots are filled from the layout's binding tags: the root at 0,
     * the image at 1, and text views at 2 and 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback616;

    /**
     * Bit 0x1 marks the entity, 0x2 the item, 0x4 the info and 0x8 a full rebind, as the mapping
     * at the end records.
     */
    private long mDirtyFlags = -1L;

    public MemorialItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MemorialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the binding tags that located these views, before the binding attaches itself to
        // root.
        this.rootLayout.setTag(null);
        this.count.setTag(null);
        this.image.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback616 = new ClickListener(this, 1);
        // binding
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, which executeBindings never tests, so no view changes. The new entity is
     * first used by the next tap.
     */
    @Override
    public void setMemorialEntity(@Nullable MemorialEntity MemorialEntity) {
        this.mMemorialEntity = MemorialEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter, so property observers and
        // setVariable agree.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MemorialItemClickListener item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 0x4 falls inside the 0xc mask, so the next executeBindings rewrites the image and both
     * texts.
     */
    @Override
    public void setMemorialInfo(@Nullable MemorialInfo memorialInfo) {
        this.mMemorialInfo = memorialInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemorialEntity memorialEntity = mMemorialEntity;
        MemorialItemClickListener item = mItem;
        String recomCount = null;
        String recomName = null;
        String recomCover = null;
        MemorialInfo memorialInfo = mMemorialInfo;

        // The 0xc mask covers the info bit 0x4 and the full-rebind bit 0x8. For example, after
        // invalidateAll the flags are 0x8, and 0x8 & 0xc = 0x8, so the texts and image are
        // refreshed. A null info leaves all three strings null, and the views are then set from
        // those nulls.
        if ((dirtyFlags & 0xcL) != 0) {
            // read memorialInfo != null
            boolean memorialInfoJavaLangObjectNull = (memorialInfo) != (null);
            if (memorialInfoJavaLangObjectNull) {

                recomCover = memorialInfo.getUrl();
                recomCount = memorialInfo.getCount();
                recomName = memorialInfo.getName();
            }
        }
        // The listener is attached only on a full rebind. No setter sets bit 0x8, so ordinary
        // updates leave the listener in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback616);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, recomCount);
            ImageBindingAdapter.setRoundRectUrl(this.image, recomCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, recomName);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        MemorialItemClickListener item = mItem;
        // memorialEntity
        MemorialEntity memorialEntity = mMemorialEntity;


        // A null item drops the tap silently. The entity is passed as it is, even when null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onMemorialClick(memorialEntity);
        }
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
        // Ids 31, 10 and 1 select the entity, item and info setters; any other id returns false
        // and leaves state untouched. A value of the wrong type for a matched id throws
        // ClassCastException.
        if (31 == variableId) {
            setMemorialEntity((MemorialEntity) variable);
        }
        else if (10 == variableId) {
            setItem((MemorialItemClickListener) variable);
        }
        else if (1 == variableId) {
            setMemorialInfo((MemorialInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x8 outright, dropping any pending variable bits. The 0xc mask still
                // includes 0x8, so one full rebind refreshes every view and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): memorialEntity
        flag 1 (0x2L): item
        flag 2 (0x4L): memorialInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
