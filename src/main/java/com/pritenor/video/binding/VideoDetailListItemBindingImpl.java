/*
 * Concrete list-item binding under VideoHistoryListItemBinding. It maps seven views with no id
 * table, stores three variables, and copies fields of a VideoEntity and a VideoDetailListInfo onto
 * the views. Setters record the changed input as a bit in mDirtyFlags. executeBindings reads and
 * clears those bits under a lock, then updates only the view groups whose inputs changed. Bit 0x1
 * tracks videoEntity, 0x4 tracks videoDetailListInfo and 0x8 marks a full invalidation; the
 * presenter setter sets no bit and schedules no rebind.
 */
package com.pritenor.video.binding;

import android.view.View;
import android.widget.TextView;

public class VideoDetailListItemBindingImpl extends VideoHistoryListItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final TextView tv_duration;
    @androidx.annotation.NonNull
    private final TextView tv_play_numbers;

    public VideoDetailListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout and 1 to 6 are child views found by tag,
        // since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the CheckBox and slot 2 the ImageView; slots 5 and 4 are TextViews passed in
        // the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.checkbox.setTag(null);
        this.nameText.setTag(null);
        this.coverImage.setTag(null);
        this.timeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 and 6 are held as private fields here and later receive duration and play count.
        this.tv_duration = (android.widget.TextView) bindings[3];
        this.tv_duration.setTag(null);
        this.tv_play_numbers = (android.widget.TextView) bindings[6];
        this.tv_play_numbers.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first executeBindings treats both inputs as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 10 and 1 pick the setter; any other id returns false, so the caller learns this
        // binding has no such variable.
        if (31 == variableId) {
            setVideoEntity((com.pritenor.video.common.data.entity.VideoEntity) variable);
        }
        else if (10 == variableId) {
            setPresenter((com.pritenor.video.common.base.VideoItemListener2) variable);
        }
        else if (1 == variableId) {
            setVideoDetailListInfo((com.pritenor.video.common.data.info.VideoDetailListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoEntity(@androidx.annotation.Nullable com.pritenor.video.common.data.entity.VideoEntity VideoEntity) {
        // Stores the entity first, then sets bit 0x1 under the lock, notifies property 31 and
        // schedules a rebind, so the rebind sees both the new value and its flag.
        this.videoEntity = VideoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable com.pritenor.video.common.base.VideoItemListener2 Presenter) {
        // Only stores the listener: no flag, no notification and no rebind, and executeBindings
        // never reads it.
        this.presenter = Presenter;
    }
    @Override
    public void setVideoDetailListInfo(@androidx.annotation.Nullable com.pritenor.video.common.data.info.VideoDetailListInfo VideoDetailListInfo) {
        // Same pattern as setVideoEntity, with bit 0x4 and property id 1.
        this.videoDetailListInfo = VideoDetailListInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a setter running at the same time either
        // lands in this pass or sets a fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDetailListInfoUrl = null;
        int videoDetailListInfoAuductEntityDuration = 0;
        java.lang.String videoDetailListInfoTitle = null;
        com.pritenor.video.common.data.entity.VideoEntity videoEntity = this.videoEntity;
        boolean videoEntityChecked = false;
        com.pritenor.video.common.data.info.VideoDetailListInfo videoDetailListInfo = this.videoDetailListInfo;
        java.lang.String videoDetailListInfoAuthor = null;
        long videoDetailListInfoAuductEntityPlayCount = 0;

        // videoEntity changed or everything invalidated
        if ((dirtyFlags & 0x9L) != 0) {



                // A null entity leaves checked at false, so the checkbox is cleared.
                if (videoEntity != null) {
                    // read videoEntity.checked
                    videoEntityChecked = videoEntity.getChecked();
                }
        }
        // 0xc is 0x4 plus 0x8; for example, after only setVideoDetailListInfo the flags are 0x4,
        // so this block runs and the 0x9 block does not.
        if ((dirtyFlags & 0xcL) != 0) {



                // When the info is null, the texts stay null and duration and play count stay 0,
                // and those defaults are still written to the views below.
                if (videoDetailListInfo != null) {
                    // read videoDetailListInfo.url
                    videoDetailListInfoUrl = videoDetailListInfo.getUrl();
                    // read videoDetailListInfo.title
                    videoDetailListInfoTitle = videoDetailListInfo.getTitle();
                    // read videoDetailListInfo.author
                    videoDetailListInfoAuthor = videoDetailListInfo.getAuthor();
                    // read videoDetailListInfo.duration
                    videoDetailListInfoAuductEntityDuration = videoDetailListInfo.getDuration();
                    // read videoDetailListInfo.playCount
                    videoDetailListInfoAuductEntityPlayCount = videoDetailListInfo.getPlayCount();
                }
        }
        // Views are written only after every value has been read, so each view is set once from a
        // single snapshot of the fields.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, videoEntityChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, videoDetailListInfoAuthor);
            com.pritenor.video.common.binding.ImageBindingAdapter.setRadiusImgUrlEx(this.coverImage, videoDetailListInfoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, videoDetailListInfoTitle);
            // Duration goes in as an int and play count as a long, both as raw numbers handed to
            // CountBindingAdapter.
            com.pritenor.video.common.binding.CountBindingAdapter.setVideoDuration(this.tv_duration, videoDetailListInfoAuductEntityDuration);
            com.pritenor.video.common.binding.CountBindingAdapter.setPlayCount(this.tv_play_numbers, videoDetailListInfoAuductEntityPlayCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoEntity
        flag 2 (0x4L): videoDetailListInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
