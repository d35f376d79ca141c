/*
 * Binds a VideoEntity to a video list card: the title text, the cover image and the duration
 * label. setVideoEntity stores the entity, sets bit 0x1 under the lock and requests a rebind.
 * executeBindings then takes and clears the bits and, if any is set, reads the three values and
 * passes them to the text, image and count binding adapters. No field is observed, so only a new
 * setVideoEntity or invalidateAll refreshes the card.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.binding.CountBindingAdapter;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.entity.VideoEntity;

public class VideoCardBinding extends MineHistoryVideoItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView coverImage;
    @androidx.annotation.NonNull
    private final TextView durationText;

    static {
        // Views without expressions are found by id, placed in slots 4 to 6, and passed to the
        // superclass.
        viewsWithIds.put(R.id.item_divide, 4);
        viewsWithIds.put(R.id.item_frame, 5);
        viewsWithIds.put(R.id.item_more, 6);
    }

    public VideoCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: 0 is the root, 1 the cover, 2 the duration, 3 the title, and 4 to 6 the
        // id-matched views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the entity is read once per pass and its fields are not observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The title, root, cover and duration views were found through layout tags, so each tag is
        // cleared once the view is captured.
        this.itemTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.durationText = (TextView) bindings[2];
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own is enough, because executeBindings checks the mask 0x3.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setVideoEntity announces; any other id returns false.
        if (4 == variableId) {
            setVideoEntity((com.pritenor.video.common.data.entity.VideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoEntity(@androidx.annotation.Nullable com.pritenor.video.common.data.entity.VideoEntity VideoEntity) {
        this.videoEntity = VideoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        int videoEntityVideoDuration = 0;
        java.lang.String videoEntityVideoTitle = null;
        VideoEntity videoEntity = this.videoEntity;
        java.lang.String videoEntityVideoCover = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null entity leaves the defaults in place: a null title, a null cover and a
                    // duration of 0. These defaults are still applied to the views below.
                    if(videoEntity != null) {
                        // read videoEntity.videoDuration
                        videoEntityVideoDuration = videoEntity.getVideoDuration();
                        // read videoEntity.videoTitle
                        videoEntityVideoTitle = videoEntity.getVideoTitle();
                        // read videoEntity.videoCover
                        videoEntityVideoCover = videoEntity.getVideoCover();
                    }
        }
        // Example: after setVideoEntity, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // views are set together. No bit exists for a single view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, videoEntityVideoTitle);
            ImageBindingAdapter.setRadiusImgUrlEx(this.coverImage, videoEntityVideoCover);
            CountBindingAdapter.setVideoDuration(this.durationText, videoEntityVideoDuration);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: videoEntity
        0x2L: invalidateAll
    */
}
