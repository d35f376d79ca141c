/*
 * Binds one search result row as the concrete SearchVideoItemBinding. It holds a VideoEntity and a
 * click listener, marks each change in a bit of mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits and reads the entity's duration, play count, cover URL and author
 * name, using null-safe defaults. It writes them through the count and image binding adapters and
 * TextViewBindingAdapter, and puts the listener on the root ConstraintLayout. Only the views whose
 * masks match the taken bits are updated.
 */
package com.pritenor.video.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.video.R;

public class SearchVideoBinding extends SearchVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the title has an id. The other five slots are found through binding tags, which the
        // constructor clears with setTag(null).
        sViewsWithIds.put(R.id.search_video_title, 5);

    }
    @NonNull
    private final ConstraintLayout clickLayout;
    @NonNull
    private final TextView videoDuration;
    @NonNull
    private final TextView videoWatchCount;

    public SearchVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5 and 1 go to the superclass, which exposes title and videoPoster; the root and
        // the two count views stay private here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
        );
        this.clickLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clickLayout.setTag(null);
        this.videoDuration = (android.widget.TextView) bindings[2];
        this.videoDuration.setTag(null);
        this.videoWatchCount = (android.widget.TextView) bindings[4];
        this.videoWatchCount.setTag(null);
        this.title.setTag(null);
        this.videoPoster.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x4 is the invalidate-all bit and appears in both masks 0x5 and 0x6, so a full bind
            // sets every view.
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
        if (4 == variableId) {
            setVideoEntity((com.pritenor.video.common.data.entity.VideoEntity) variable);
        } else if (30 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoEntity(@Nullable com.pritenor.video.common.data.entity.VideoEntity VideoEntity) {
        this.videoEntity = VideoEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable matched, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These are the values used when the entity is null: duration 0, play count 0, and a null
        // cover and author name, which the adapters then receive.
        int videoEntityVideoDuration = 0;
        long videoEntityPlayCount = 0L;
        com.pritenor.video.common.data.entity.VideoEntity videoEntity = this.videoEntity;
        com.pritenor.video.common.data.entity.AuthorEntity videoEntityAuthor = null;
        java.lang.String videoEntityVideoCover = null;
        java.lang.String videoEntityAuthorAuthorName = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {

            if (videoEntity != null) {
                // read videoEntity.videoDuration
                videoEntityVideoDuration = videoEntity.getVideoDuration();
                // read videoEntity.author
                videoEntityAuthor = videoEntity.getAuthor();
                // read videoEntity.playCount
                videoEntityPlayCount = videoEntity.getPlayCount();
                // read videoEntity.videoCover
                videoEntityVideoCover = videoEntity.getVideoCover();
            }


            // A null author leaves the name null even when the entity is present.
            if (videoEntityAuthor != null) {
                // read videoEntity.author.authorName
                videoEntityAuthorAuthorName = videoEntityAuthor.getAuthorName();
            }
        }
        // Mask 0x6 is the listener bit 0x2 plus invalidate-all. Setting only the entity (flags
        // 0x1) skips this block, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clickLayout.setOnClickListener(clickListener);
        }
        // Mask 0x5 is the entity bit plus invalidate-all. All four entity-derived views are
        // rewritten together, even when only one value changed.
        if ((dirtyFlags & 0x5L) != 0) {

            com.pritenor.video.common.binding.CountBindingAdapter.setVideoDuration(this.videoDuration, videoEntityVideoDuration);
            com.pritenor.video.common.binding.CountBindingAdapter.setPlayCount(this.videoWatchCount, videoEntityPlayCount);
            // The author's name is shown in the title view.
            TextViewBindingAdapter.setText(this.title, videoEntityAuthorAuthorName);
            com.pritenor.video.common.binding.ImageBindingAdapter.setRadiusImgUrl(this.videoPoster, videoEntityVideoCover);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoEntity
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
