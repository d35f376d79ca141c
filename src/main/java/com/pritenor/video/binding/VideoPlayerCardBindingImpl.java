/*
 * Concrete binding that extends PlaylistCardFeedPlayBinding for a card that embeds
 * item_playlist_card_video_info as the included binding extraInfo. It binds three variables: a
 * play position, a FeedCardClickListener view model and a VideoInfo. Each setter stores its value,
 * ORs its own bit into dirtyFlags and requests a rebind. executeBindings pushes the video's
 * duration and image URL into two views when the VideoInfo bit or the full-rebind bit is set,
 * attaches the click callback on a full rebind, and always runs extraInfo's bindings. Clicks
 * arrive in onItemClick, which reads the view model and position at click time.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.listener.ClickListener;

public class VideoPlayerCardBindingImpl extends PlaylistCardFeedPlayBinding implements ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers nine slots. Slot 0, the root, holds one include of
        // item_playlist_card_video_info, and mapBindings stores that include's binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[]{"item_playlist_card_video_info"},
            new int[]{3}, new int[]{R.layout.item_playlist_card_video_info});

        // Slots 4 to 8 are views found by id. Slots 1 and 2 are not listed here and are filled by
        // mapBindings from the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster_layout, 4);
        sViewsWithIds.put(R.id.playImage, 5);
        sViewsWithIds.put(R.id.bottom_mask_view, 6);
        sViewsWithIds.put(R.id.top_mask_view, 7);
        sViewsWithIds.put(R.id.fl_player_container, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback;

    public VideoPlayerCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 9 matches the IncludedLayouts size: the root, two tagged views, the
        // include and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoPlayerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange, where field 0 is the
        // included binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (ItemPlaylistCardVideoInfoBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the layout tags on the two views that executeBindings writes to, as was done for
        // the root.
        this.titleText.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which replaces all other bits. The included binding is invalidated
                // as well, so both rebind in the same cycle.
                dirtyFlags = 0x10L;
        }
        extraInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the included binding also counts as pending, so callers see pending
        // state from either binding.
        if (extraInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        extraInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28, 10 and 15 match the ids each setter passes to notifyPropertyChanged. An unknown
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (28 == variableId) {
            setPlayPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.pritenor.video.comment.adapter.FeedCardClickListener) variable);
        }
        else if (15 == variableId) {
            setVideoInfo((com.pritenor.video.common.data.info.VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayPosition(@androidx.annotation.Nullable java.lang.Integer PlayPosition) {
        this.playPosition = PlayPosition;
        synchronized(this) {
            // Bit 0x2 is not tested by any mask in executeBindings, because the position is only
            // read when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.pritenor.video.comment.adapter.FeedCardClickListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is likewise untested, because onItemClick reads the view model directly.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVideoInfo(@androidx.annotation.Nullable com.pritenor.video.common.data.info.VideoInfo VideoInfo) {
        this.videoInfo = VideoInfo;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x18 mask, so the next pass rebinds the duration and the
            // image.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Other field ids return false.
                return onVideoInfoChanged((ItemPlaylistCardVideoInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVideoInfoChanged(ItemPlaylistCardVideoInfoBinding VideoInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. No mask below tests 0x1, but
        // executeBindingsOn(extraInfo) runs on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set after this point wait for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String videoImageUrlVideoInfo = null;
        java.lang.Integer playPosition = this.playPosition;
        int videoDurationVideoInfo = 0;
        com.pritenor.video.comment.adapter.FeedCardClickListener viewModel = this.viewModel;
        com.pritenor.video.common.data.info.VideoInfo videoInfo = this.videoInfo;

        // The mask 0x18 covers the VideoInfo bit 0x8 and the full-rebind bit 0x10. For example,
        // after only setVideoInfo the flags are 0x8, so 0x8 & 0x18 = 0x8 and this branch runs,
        // while 0x8 & 0x10 = 0 and the listener is not reattached.
        if ((dirtyFlags & 0x18L) != 0) {
                // If VideoInfo is null, the URL stays null and the duration stays 0, and both are
                // still passed to the adapters below.
                if (videoInfo != null) {
                    // read videoInfo.videoImageUrl
                    videoImageUrlVideoInfo = videoInfo.getVideoImageUrl();
                    // read videoInfo.videoDuration
                    videoDurationVideoInfo = videoInfo.getVideoDuration();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // titleText receives the duration and playIcon receives the image URL, each through
            // the project's binding adapters.
            com.pritenor.video.common.binding.CountBindingAdapter.setVideoDuration(this.titleText, videoDurationVideoInfo);
            com.pritenor.video.common.binding.ImageBindingAdapter.setImageUrl(this.playIcon, videoImageUrlVideoInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object is created once in the constructor and never replaced, so it is
            // set only on a full rebind.
            this.playIcon.setOnClickListener(clickCallback);
        }
        // Runs the included binding's pending work in this same pass, whatever the flags are.
        executeBindingsOn(extraInfo);
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel
        com.pritenor.video.comment.adapter.FeedCardClickListener viewModel = this.viewModel;
        // playPosition
        java.lang.Integer playPosition = this.playPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view model means the click is dropped. playPosition may itself be null and is
        // forwarded as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemPlay(playPosition);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
