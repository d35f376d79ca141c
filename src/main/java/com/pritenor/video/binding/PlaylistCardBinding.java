/*
 * Concrete binding for a playlist feed card. It maps nine view slots, including an included
 * video-info layout, fills titleText with a duration and iconImage with a cover from a VideoInfo,
 * and routes clicks on iconImage to the view model. Each setter stores its value, sets a dirty
 * bit, notifies the property id and requests a rebind. executeBindings then swaps the bits out,
 * updates only the views those bits affect, and finally runs the included binding. Position and
 * view model are never pushed to views; onItemClick reads them when the click happens.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pritenor.video.R;
import com.pritenor.video.common.binding.CountBindingAdapter;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.listener.ClickListener;

public class PlaylistCardBinding extends PlayFeedCardBinding implements ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 included layout changed, 0x2 position, 0x4 view model, 0x8 video info, 0x10 full
     * invalidation. The initial -1 keeps the card pending until the constructor's invalidateAll
     * sets 0x10.
     */
    private long mDirtyFlags = -1L;


    static {
        // Nine slots. The root in slot 0 includes item_playlist_card_video_info into slot 3, which
        // reaches the parent constructor as an ItemPlaylistCardVideoInfoBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0, new String[] {"item_playlist_card_video_info"},
                new int[] {3}, new int[] {R.layout.item_playlist_card_video_info});
        // Slots 4 to 8 are found by view id. Slots 1 and 2 have no id entry and are found through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster_layout, 4);
        sViewsWithIds.put(R.id.playImage, 5);
        sViewsWithIds.put(R.id.bottom_mask_view, 6);
        sViewsWithIds.put(R.id.top_mask_view, 7);
        sViewsWithIds.put(R.id.fl_player_container, 8);
    }




    public PlaylistCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 28 is the id that setVariable maps to setPosition. Position only feeds onItemClick, so
        // executeBindings never tests bit 0x2.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Integer position = this.mPosition;
        java.lang.String videoInfoVideoImageUrl = null;
        int videoInfoVideoDuration = 0;
        com.pritenor.video.comment.adapter.FeedCardClickListener viewModel = this.mViewModel;
        com.pritenor.video.common.data.info.VideoInfo videoInfo = this.mVideoInfo;


        // 0x18 covers video info (0x8) and full invalidation (0x10). For example, after
        // setVideoInfo alone the flags are 0x8: both getters run and both views update, but the
        // listener is not reattached. A null videoInfo leaves the url null and the duration 0, and
        // these are still applied.
        if ((dirtyFlags & 0x18L) != 0) {

            if (videoInfo != null) {
                // read videoInfo.videoImageUrl
                videoInfoVideoImageUrl = videoInfo.getVideoImageUrl();
                // read videoInfo.videoDuration
                videoInfoVideoDuration = videoInfo.getVideoDuration();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on full invalidation, because mCallback3 is final and never changes after
            // construction.
            this.iconImage.setOnClickListener(mCallback3);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            CountBindingAdapter.setVideoDuration(this.titleText, videoInfoVideoDuration);
            ImageBindingAdapter.setSmallVideoImgUrl(this.iconImage, videoInfoVideoImageUrl);
        }
        // Runs the included binding's pending work after this card's own views are updated.
        executeBindingsOn(extraInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card stays pending while its included binding still has work.
        if (extraInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        extraInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. It is the single observed field declared
                // by the 1 passed to the parent constructor.
                return onIncludeChanged((ItemPlaylistCardVideoInfoBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        extraInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (10 == variableId) {
            setViewModel((com.pritenor.video.comment.adapter.FeedCardClickListener) variable);
        } else if (15 == variableId) {
            setVideoInfo((com.pritenor.video.common.data.info.VideoInfo) variable);
        } else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    private PlaylistCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.pritenor.video.binding.ItemPlaylistCardVideoInfoBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // mCallback3 is created here, before invalidateAll, so the first pass sees bit 0x10 and
        // attaches it to iconImage. Source id 1 goes to ClickListener, but onItemClick does not
        // read it.
        setRootTag(root);
        // listeners
            mCallback3 = new ClickListener(this, 1);
        // invalidate flags
        invalidateAll();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.pritenor.video.comment.adapter.FeedCardClickListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setVideoInfo(@androidx.annotation.Nullable com.pritenor.video.common.data.info.VideoInfo VideoInfo) {
        this.mVideoInfo = VideoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    private boolean onIncludeChanged(ItemPlaylistCardVideoInfoBinding includedInfo_, int fieldId) {
        switch (fieldId) {
            case com.pritenor.player.BR._all: {
                synchronized(this) {
                        // Only a whole-object change of the included binding sets bit 0x1.
                        // Returning true asks ViewDataBinding for a rebind, and other field ids
                        // are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick( int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pritenor.video.comment.adapter.FeedCardClickListener viewModel = this.mViewModel;
        // position
        java.lang.Integer position = this.mPosition;



        // Without a view model the click is dropped. Position is passed as stored and is null if
        // setPosition was never called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemPlay(position);
        }
    }
}
