/*
 * Binds a card that shows a PlaylistBanner's cover image and forwards taps on either the image or
 * the surrounding root layout to a PlaylistBannerListener. The two setters record their value,
 * mark a dirty bit and request a rebind. executeBindings loads the cover URL when the banner
 * changes or on a full rebind, and installs both click listeners only on a full rebind. Both
 * callbacks read mItem and mPlaylistBanner at tap time and call onBannerClick with the current
 * banner.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.entity.PlaylistBanner;
import com.pritenor.video.listener.ClickListener;
import com.pritenor.video.common.base.PlaylistBannerListener;

public class PlaylistBannerBindingImpl extends ItemCardstackBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the two slots come from binding tags: slot 0 is the root and slot 1 the
     * card image.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback598;

    /**
     * Source id 1, attached to the root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback599;

    /**
     * Bit 0x1 marks the item, 0x2 the banner and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public PlaylistBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PlaylistBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.cardImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback598 = new ClickListener(this, 2);
        mCallback599 = new ClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public void setPlaylistBanner(@Nullable PlaylistBanner PlaylistBanner) {
        this.mPlaylistBanner = PlaylistBanner;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable PlaylistBannerListener item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistBannerListener item = mItem;
        String bannerCover = null;
        PlaylistBanner playlistBanner = mPlaylistBanner;

        // The 0x6 mask combines the banner bit 0x2 and the full bit 0x4. For example, calling
        // setPlaylistBanner alone gives 0x2 & 0x6 = 0x2, so the cover is read. A null banner
        // passes a null URL to the image adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            // read playlistBanner != null
            boolean playlistBannerJavaLangObjectNull = (playlistBanner) != (null);
            if (playlistBannerJavaLangObjectNull) {

                bannerCover = playlistBanner.getBannerCover();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.setImageUrl(this.cardImage, bannerCover);
        }
        // Only a full rebind (bit 0x4) sets the listeners, and the constructor's invalidateAll
        // makes sure this runs once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardImage.setOnClickListener(mCallback598);
            this.rootLayout.setOnClickListener(mCallback599);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View view) {
        // Both cases do the same thing, so the image and the root deliver identical onBannerClick
        // calls. Any other source id does nothing.
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                PlaylistBannerListener item = mItem;
                // playlistBanner
                PlaylistBanner playlistBanner = mPlaylistBanner;


                // A null listener drops the tap. The banner is passed along even when it is null.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onBannerClick(playlistBanner);
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                PlaylistBannerListener item = mItem;
                // playlistBanner
                PlaylistBanner playlistBanner = mPlaylistBanner;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onBannerClick(playlistBanner);
                }
                break;
            }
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
        // Ids 10 and 31 map to the item and banner setters; any other id returns false.
        if (10 == variableId) {
            setItem((PlaylistBannerListener) variable);
        }
        else if (31 == variableId) {
            setPlaylistBanner((PlaylistBanner) variable);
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
                // Overwrites all pending bits with 0x4, which both the 0x6 and 0x4 checks include,
                // so one rebind refreshes the cover and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): playlistBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
