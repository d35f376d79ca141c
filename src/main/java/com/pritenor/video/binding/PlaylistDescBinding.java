/*
 * Binds a playlist row. A PlaylistInfo supplies the cover URL, count and name, a MyPlayListEntity
 * supplies a description, and a PlaylistItemListener receives row clicks. Each of the three
 * setters ORs in its own dirty bit and requests a rebind. executeBindings snapshots the bits and
 * refreshes only the views fed by changed inputs, while bit 0x8, set by invalidateAll, forces
 * every view and the click listener. Clicks go through a ClickListener created with this binding
 * as its callback, and onItemClick reads the current view model and entity when the click arrives.
 */
package com.pritenor.video.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritenor.video.R;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.listener.ClickListener;

public class PlaylistDescBinding extends PlaylistItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_count is found by id, in slot 5; the other text and image views fill slots 1 to
        // 4 from their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_count, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    public PlaylistDescBinding(@Nullable androidx.databinding.DataBindingComponent top, @NonNull android.view.View root) {
        this(top, root, mapBindings(top, root, 6, sIncludes, sViewsWithIds));
    }

    private PlaylistDescBinding(androidx.databinding.DataBindingComponent top, android.view.View root, java.lang.Object[] bindings) {
        // The cast order must match the base constructor's parameters: slot 2 becomes titleText, 4
        // subtitleText, 1 coverImage, 5 the iv_count view and 3 dateText.
        super(top, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new ClickListener(this, 1);
        // Runs after the listener is created, because the first pass, driven by bit 0x8, attaches
        // that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Id 31 sets the entity, 10 the view model and 1 the playlist info; any other id returns
        // false without storing anything.
        if (31 == variableId) {
            setPlaylistEntity((com.pritenor.video.common.data.entity.MyPlayListEntity) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.pritenor.video.common.base.PlaylistItemListener) variable);
        }
        else if (1 == variableId) {
            setPlaylistInfo((com.pritenor.video.common.data.info.PlaylistInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaylistEntity(@Nullable com.pritenor.video.common.data.entity.MyPlayListEntity PlaylistEntity) {
        this.playListEntity = PlaylistEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pritenor.video.common.base.PlaylistItemListener ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x2 is outside every mask that executeBindings checks, so a new view model changes
        // no view; it is only read when a click arrives.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPlaylistInfo(@Nullable com.pritenor.video.common.data.info.PlaylistInfo PlaylistInfo) {
        this.playlistInfo = PlaylistInfo;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pritenor.video.common.data.entity.MyPlayListEntity playListEntity = this.playListEntity;
        java.lang.String someViewModelDesc = null;
        com.pritenor.video.common.base.PlaylistItemListener viewModel = this.viewModel;
        java.lang.String playlistInfoUrl = null;
        java.lang.String playlistInfoCount = null;
        java.lang.String playlistInfoName = null;
        com.pritenor.video.common.data.info.PlaylistInfo playlistInfo = this.playlistInfo;

        // Mask 0x9 means the entity changed or everything was invalidated; a null entity leaves
        // the description null, and that null is what subtitleText receives.
        if ((dirtyFlags & 0x9L) != 0) {



                if (playListEntity != null) {
                    // read playListEntity.desc
                    someViewModelDesc = playListEntity.getDesc();
                }
        }
        // Mask 0xc means the info changed or everything was invalidated. Example: setPlaylistInfo
        // sets 0x4; 0x4 & 0xc = 0x4, so cover, count and name are re-read, while 0x4 & 0x9 = 0
        // leaves the subtitle as it was.
        if ((dirtyFlags & 0xcL) != 0) {



                if (playlistInfo != null) {
                    // read playlistInfo.url
                    playlistInfoUrl = playlistInfo.getUrl();
                    // read playlistInfo.count
                    playlistInfoCount = playlistInfo.getCount();
                    // read playlistInfo.name
                    playlistInfoName = playlistInfo.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The count string goes to titleText and the name goes to dateText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, playlistInfoCount);
            ImageBindingAdapter.setRoundRectUrl(this.coverImage, playlistInfoUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, playlistInfoName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, someViewModelDesc);
        }
        // The listener object is created once in the constructor and never replaced, so it only
        // needs attaching on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(callback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Fields are read at click time; with no view model the click does nothing, and a null
        // entity is passed on as it is.
        if (viewModel != null) viewModel.onPlaylistClick(playListEntity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playListEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): playlistInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
