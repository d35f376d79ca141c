/*
 * Turns a RecommendDataItem into the cover image, flag icon and title text of
 * item_recom_author_data. Setting the item marks bit 0x1 and requests a rebind, and invalidateAll
 * marks bit 0x2. executeBindings then takes and clears the flags under the lock. If either bit is
 * set, it reads the title, cover and type once and writes all three views. The flag icon is the
 * only computed value: type 1 selects one drawable and every other type selects another.
 */
package com.pritenor.video.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.video.R;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.entity.RecommendDataItem;

public class RecommendDataItemBindingImpl extends RecommendDataItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only flag_bg is looked up by id, at slot 4. mapBindings fills slots 1 to 3 from the
        // layout's binding tags and slot 0 with the root, which gives the array size of 5.
        sViewsWithIds.put(R.id.flag_bg, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ImageView mFlagIcon;
    // bit 0x1: recommendDataItem changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public RecommendDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[3]
            );
        cover.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFlagIcon = (ImageView) bindings[2];
        this.mFlagIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 31 is the same id that the setter passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (31 == variableId) {
            setRecommendDataItem((RecommendDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendDataItem(@Nullable RecommendDataItem RecommendDataItem) {
        this.recommendDataItem = RecommendDataItem;
        synchronized(this) {
            // OR keeps a pending full rebind (0x2) while adding this item's bit. The bit is set
            // before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the item is not observed. Changes inside the item reach the views
        // only when setRecommendDataItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one item even if the setter runs
        // again in the meantime.
        RecommendDataItem recommendDataItem = this.recommendDataItem;
        java.lang.String recommendDataItemTitle = null;
        java.lang.String recommendDataItemCover = null;
        int itemType = 0;
        boolean hasRedirectUrl = false;
        Drawable mFlagIconAndroidInt = null;

        // Mask 0x3 covers both an item change and a full rebind, so either path recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title and cover null and the type at 0. The views are
                // then cleared and the non-1 branch picks icon_video_count.
                if (recommendDataItem != null) {
                    // read recommendDataItem.title
                    recommendDataItemTitle = recommendDataItem.getTitle();
                    // read recommendDataItem.cover
                    recommendDataItemCover = recommendDataItem.getCover();
                    // read recommendDataItem.type
                    itemType = recommendDataItem.getType();
                }


                // read recommendDataItem.type == 1
                hasRedirectUrl = (itemType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasRedirectUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read recommendDataItem.type == 1 ? @drawable/icon_recom_video_data_flag : @drawable/icon_video_count
                mFlagIconAndroidInt = hasRedirectUrl ? getDrawableFromResource(mFlagIcon, R.drawable.icon_recom_video_data_flag) : getDrawableFromResource(mFlagIcon, R.drawable.icon_video_count);
        }
        // Example: an item with type 1 shows icon_recom_video_data_flag, while type 2 or 0 shows
        // icon_video_count. The cover URL goes through ImageBindingAdapter, and a null title
        // clears the TextView.
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together, in the same pass that computed their values.
            ImageBindingAdapter.setRadiusImgUrlExFive(this.cover, recommendDataItemCover);
           ImageViewBindingAdapter.setImageDrawable(this.mFlagIcon, mFlagIconAndroidInt);
           TextViewBindingAdapter.setText(this.title, recommendDataItemTitle);
        }
    }
}
