/*
 * Binds the playlist foreground layout so that its count text follows the banner's video count.
 * setBanner, or setVariable with id 33, stores the banner, sets flag 0x1 and requests a rebind,
 * while invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the lock on
 * this and rewrites the text whenever either bit is set. The constructor maps a four-slot array,
 * passes slots 2, 1 and 3 to the superclass and keeps slot 0 as the root.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.PlaylistBanner;

/**
 * Binding for view_playlist_forground. The count text (slot 1) shows the banner's video count;
 * the activity label and the count block are found by id and shown by PlaylistBannerPageListener.
 */
public class ViewPlaylistForegroundBindingImpl extends ViewPlaylistForegroundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the label and the count block have id entries; the root (slot 0) and the bound
        // count text (slot 1) are mapped without entries here, and the constructor clears their
        // tags.
        sViewsWithIds.put(R.id.banner_activity, 2);
        sViewsWithIds.put(R.id.video_count, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewPlaylistForegroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPlaylistForegroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            );
        this.count.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending flags instead of adding to them; bit 0x2 alone is enough,
            // since executeBindings tests the mask 0x3.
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
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (33 == variableId) {
            setBanner((PlaylistBanner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable PlaylistBanner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, then schedules the rebind that reads
        // the new banner.
        notifyPropertyChanged(33);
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
        PlaylistBanner banner = mBanner;
        int bannerVideoCount = 0;
        java.lang.String stringValueOfBannerVideoCount = null;

        // The 0x3 mask fires for either a new banner or a full invalidate, so the text is
        // rewritten in both cases.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null banner leaves the count at 0, so the text shows "0"; a banner whose
                // getVideoCount returns 12 shows "12".
                if (banner != null) {
                    // read banner.videoCount
                    bannerVideoCount = banner.getVideoCount();
                }


                // read String.valueOf(banner.videoCount)
                stringValueOfBannerVideoCount = java.lang.String.valueOf(bannerVideoCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.count, stringValueOfBannerVideoCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
