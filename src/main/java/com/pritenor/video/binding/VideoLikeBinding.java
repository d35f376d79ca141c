/*
 * Binds a playlist card's video-info row as the concrete ItemPlaylistCardVideoInfoBinding. Besides
 * the VideoInfo variable, it watches two ObservableInt values taken from it, like count and like
 * status, in local observable slots 0 and 1. A change to either marks its own dirty bit without
 * setVideoInfo being called again. executeBindings takes and clears the bits and, per mask,
 * rewrites the title text, the formatted like count and the cover drawable chosen from the like
 * status. The bits are 0x1 for count, 0x2 for status, 0x4 for the variable and 0x8 for a full
 * bind.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.video.R;

public class VideoLikeBinding extends ItemPlaylistCardVideoInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four views have ids (slots 4 to 7); slots 0 to 3 are found through binding tags that the
        // constructor clears.
        sViewsWithIds.put(R.id.avatar_list, 4);
        sViewsWithIds.put(R.id.like_tip, 5);
        sViewsWithIds.put(R.id.likeLayout, 6);
        sViewsWithIds.put(R.id.bottom_div, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoLikeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two observable slots used by updateRegistration below.
        // The superclass receives slots 4, 7, 3, 2, 6, 5 and 1 in its parameter order.
        super(bindingComponent, root, 2
            , (com.pritenor.video.common.widget.FixAvatarListView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.pritenor.video.common.widget.PlaylistVideoLikeButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.cover.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.duration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used by executeBindings (0xc, 0xd, 0xe), so a full bind
                // refreshes all three views.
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
        if (15 == variableId) {
            setVideoInfo((com.pritenor.video.common.data.info.VideoInfo) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when a registered observable in slot 0 or 1 changes; returning
        // true makes it schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLikeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLikeStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeCount(androidx.databinding.ObservableInt LikeCount, int fieldId) {
        // Field id 0 is the whole-object change that ObservableInt.set reports, and only that
        // change sets the count bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeStatus(androidx.databinding.ObservableInt LikeStatus, int fieldId) {
        // The status observable follows the same rule and sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVideoInfo(@Nullable com.pritenor.video.common.data.info.VideoInfo VideoInfo) {
        this.videoInfo = VideoInfo;
        synchronized(this) {
            // A new VideoInfo dirties bit 0x4, which all three masks include, so both observables
            // are re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoInfoTitle = null;
        androidx.databinding.ObservableInt videoInfoLikeCountObservable = null;
        int videoInfoLikeCount = 0;
        androidx.databinding.ObservableInt videoInfoLikeStatus = null;
        com.pritenor.video.common.data.info.VideoInfo videoInfo = this.videoInfo;
        android.graphics.drawable.Drawable coverAndroidDrawableIconFeedVideoUnlikeCoverAndroidDrawableIconFeedVideoLike = null;
        int videoInfoLikeStatusInt2 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // read videoInfo.title
                    videoInfoTitle = ((videoInfo) != null) ? videoInfo.getTitle() : null;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read videoInfo.likeCount
                    videoInfoLikeCountObservable = ((videoInfo) != null) ? videoInfo.getLikeCount() : null;
                    // Moves slot 0's listener to the current like-count observable. A null
                    // observable only drops the old registration, so a replaced VideoInfo no
                    // longer drives this binding.
                    updateRegistration(0, videoInfoLikeCountObservable);


                    // read videoInfo.likeCount.get()
                    videoInfoLikeCount = videoInfoLikeCountObservable != null ? videoInfoLikeCountObservable.get() : 0;
            }
            // Mask 0xe is the status bit, the VideoInfo bit and invalidate-all. For example, if
            // the status observable is set to 2, onChangeLikeStatus adds 0x2 and this block picks
            // icon_feed_video_unlike, while the 0xd and 0xc blocks are skipped. Any other value,
            // or a null observable read as 0, picks icon_feed_video_like.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read videoInfo.likeStatue
                    videoInfoLikeStatus = ((videoInfo) != null) ? videoInfo.getLikeStatue() : null;
                    // Slot 1 does the same for the like-status observable.
                    updateRegistration(1, videoInfoLikeStatus);


                    // read videoInfo.likeStatue.get()
                    videoInfoLikeStatusInt2 = videoInfoLikeStatus != null ? videoInfoLikeStatus.get() : 0;
                    // read (videoInfo.likeStatue.get()) == (2)
                    boolean videoInfoLikeStatusInt2Int2021050731 = (videoInfoLikeStatusInt2) == (2);
                // Records which branch of the status test was taken in the local flag copy, as
                // bits 0x20 and 0x10.
                if((dirtyFlags & 0xeL) != 0) {
                    if(videoInfoLikeStatusInt2Int2021050731) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (videoInfo.likeStatue.get()) == (2) ? @drawable/icon_feed_video_unlike : @drawable/icon_feed_video_like
                    coverAndroidDrawableIconFeedVideoUnlikeCoverAndroidDrawableIconFeedVideoLike = videoInfoLikeStatusInt2Int2021050731 ? getDrawableFromResource(cover, R.drawable.icon_feed_video_unlike) : getDrawableFromResource(cover, R.drawable.icon_feed_video_like);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.cover, coverAndroidDrawableIconFeedVideoUnlikeCoverAndroidDrawableIconFeedVideoLike);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Formats the like count through LikeCountBindingAdapter into the title view; a null
            // VideoInfo gives 0.
            com.pritenor.video.common.binding.LikeCountBindingAdapter.setLikeCount(this.title, videoInfoLikeCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The VideoInfo title text goes into the duration view, or null when VideoInfo is
            // null.
            TextViewBindingAdapter.setText(this.duration, videoInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeCount
        flag 1 (0x2L): likeStatue
        flag 2 (0x4L): videoInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): (videoInfo.likeStatue.get()) == (2) ? @drawable/icon_feed_video_unlike : @drawable/icon_feed_video_like
        flag 5 (0x20L): (videoInfo.likeStatue.get()) == (2) ? @drawable/icon_feed_video_unlike : @drawable/icon_feed_video_like
    flag mapping end*/
}
