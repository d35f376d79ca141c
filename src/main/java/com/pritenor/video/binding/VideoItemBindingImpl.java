/*
 * Binds one small video list item. It reads a VideoInfo into the image, author, time, duration,
 * title and comment-count views, and routes seven click sources to a VideoItemListener. Setters
 * store a variable, raise its dirty bit and request a rebind; executeBindings copies and clears
 * mDirtyFlags, then updates only the view groups whose mask bits are set. The comment-count
 * ObservableInt is registered as local field 0, so its changes reach onChangeCommentCount and
 * trigger a rebind without another setVideoInfo call. Click listeners are built once with source
 * ids that onItemClick switches on, reading the current player, entity and position at click time.
 */
package com.pritenor.video.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritenor.video.R;

public class VideoItemBindingImpl extends SubSmallVideoItemBinding implements com.pritenor.video.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 16 are views found by id. Slots 0 to 10 are views the layout tags for
        // binding, so mapBindings is sized 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playImage, 11);
        sViewsWithIds.put(R.id.mask_view, 12);
        sViewsWithIds.put(R.id.fl_player_container, 13);
        sViewsWithIds.put(R.id.bottom_divide_line, 14);
        sViewsWithIds.put(R.id.commentBtn, 15);
        sViewsWithIds.put(R.id.shareBtn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView commentBadge;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener thumbClickListener;
    @Nullable
    private final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;
    @Nullable
    private final android.view.View.OnClickListener commentClickListener;
    @Nullable
    private final android.view.View.OnClickListener titleClickListener;

    public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one slot for the comment-count observable. Each cast
        // slot lines up with a view parameter of the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // setTag(null) clears the binding tags that mapBindings used to find these views.
        this.cover.setTag(null);
        this.titleView.setTag(null);
        this.durationText.setTag(null);
        this.infoBar.setTag(null);
        this.authorName.setTag(null);
        // The root and commentBadge are not superclass constructor parameters, so they are held in
        // this class's own fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentBadge = (android.widget.TextView) bindings[9];
        this.commentBadge.setTag(null);
        this.statsBar.setTag(null);
        this.playCount.setTag(null);
        this.shareIcon.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        thumbClickListener = new com.pritenor.video.listener.ClickListener(this, 5);
        avatarClickListener = new com.pritenor.video.listener.ClickListener(this, 3);
        itemClickListener = new com.pritenor.video.listener.ClickListener(this, 1);
        likeClickListener = new com.pritenor.video.listener.ClickListener(this, 6);
        moreClickListener = new com.pritenor.video.listener.ClickListener(this, 4);
        commentClickListener = new com.pritenor.video.listener.ClickListener(this, 2);
        titleClickListener = new com.pritenor.video.listener.ClickListener(this, 7);
        // invalidateAll sets bit 0x20, which every mask in executeBindings includes, so the first
        // pass attaches the listeners and fills the VideoInfo and comment-count views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids 28, 10, 5 and 15 select position, player, videoEntity and videoInfo. Any other id
        // stores nothing and returns false. A value of the wrong type under a matching id makes
        // the cast throw ClassCastException.
        if (28 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setPlayer((com.pritenor.video.common.base.VideoItemListener) variable);
        }
        else if (5 == variableId) {
            setVideoEntity((com.pritenor.video.common.data.entity.VideoEntity) variable);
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
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2. Position is read only when onItemClick
            // runs, though a rebind is still requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable com.pritenor.video.common.base.VideoItemListener Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // The player is not drawn; bit 0x4 only schedules a pass, and onItemClick reads
            // mPlayer at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVideoEntity(@Nullable com.pritenor.video.common.data.entity.VideoEntity VideoEntity) {
        this.mVideoEntity = VideoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVideoInfo(@Nullable com.pritenor.video.common.data.info.VideoInfo VideoInfo) {
        this.mVideoInfo = VideoInfo;
        synchronized(this) {
            // Bit 0x10 lies inside masks 0x30 and 0x31, so a new VideoInfo refreshes its text and
            // image views, refreshes the comment-count views and re-registers the count
            // observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt reports its changes with field id 0. Bit 0x1 then makes the next pass rerun
     * only the 0x31 comment-count group. Other field ids return false and mark nothing.
     */
    private boolean onChangeCommentCount(androidx.databinding.ObservableInt CommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // raises fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pritenor.video.common.base.VideoItemListener player = mPlayer;
        java.lang.Integer position = mPosition;
        com.pritenor.video.common.data.entity.VideoEntity videoEntity = mVideoEntity;
        java.lang.String videoInfoVideoImageUrl = null;
        long videoInfoCreatedTime = 0;
        java.lang.String videoInfoTitle = null;
        androidx.databinding.ObservableInt videoInfoCommentCount = null;
        com.pritenor.video.common.data.info.AuthorInfo videoInfoAuthor = null;
        int videoInfoVideoDuration = 0;
        java.lang.String videoInfoVideoDurationText = null;
        java.lang.String authorInfoName = null;
        java.lang.String authorInfoAvatarUrl = null;
        com.pritenor.video.common.data.info.VideoInfo videoInfo = mVideoInfo;
        int videoInfoCommentCountGet = 0;
        java.lang.String videoInfoCommentCountInt = null;
        int commentBadgeAndroidViewVisibleViewGONEViewVISIBLE = 0;
        int videoInfoCommentCount0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x30L) != 0) {



                // With a null videoInfo every value keeps its default: the texts and URL stay
                // null, and the created time and duration stay 0.
                if (videoInfo != null) {
                    // read videoInfo.videoImageUrl
                    videoInfoVideoImageUrl = videoInfo.getVideoImageUrl();
                    // read videoInfo.author
                    videoInfoAuthor = videoInfo.getAuthor();
                    // read videoInfo.title
                    videoInfoTitle = videoInfo.getTitle();
                    // read videoInfo.videoDuration
                    videoInfoVideoDuration = videoInfo.getVideoDuration();
                    // read videoInfo.createdTime
                    videoInfoCreatedTime = videoInfo.getCreatedTime();
                }


                // With no author, the name and avatar URL stay null, and null is passed to the
                // adapters below.
                if (videoInfoAuthor != null) {
                    // read videoInfo.author.name
                    authorInfoName = videoInfoAuthor.getName();
                    // read videoInfo.author.avatarUrl
                    authorInfoAvatarUrl = videoInfoAuthor.getAvatarUrl();
                }
                // format videoInfo.videoDuration for display
                videoInfoVideoDurationText = app.crypto.TimeFormatter.formatDuration(videoInfoVideoDuration);
        }
        if ((dirtyFlags & 0x31L) != 0) {

        if (videoInfo != null) {
            // read videoInfo.commentCount
            videoInfoCommentCount = videoInfo.getCommentCount();
        }
        // Re-registering on every 0x31 pass switches observation to the current observable when
        // videoInfo changes, so later count changes still reach onChangeCommentCount.
        updateRegistration(0, videoInfoCommentCount);


        if (videoInfoCommentCount != null) {
            // read videoInfo.commentCount.get()
            videoInfoCommentCountGet = videoInfoCommentCount.get();
        }


        if((dirtyFlags & 0x31L) != 0) {
            // Example: a count of 3 hides commentBadge and shows durationText with "3". A count of
            // 0 shows commentBadge and hides durationText, whose text becomes "0".
            if(videoInfoCommentCountGet
                 >
                0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
            // read videoInfo.commentCount > 0 ? View.GONE : View.VISIBLE
            commentBadgeAndroidViewVisibleViewGONEViewVISIBLE = ((videoInfoCommentCountGet
                 >
                0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read videoInfo.commentCount > 0 ? View.VISIBLE : View.GONE
            videoInfoCommentCount0ViewVISIBLEViewGONE = ((videoInfoCommentCountGet
                 >
                0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read String.valueOf(videoInfo.commentCount)
            videoInfoCommentCountInt = java.lang.String.valueOf(videoInfoCommentCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Under mask 0x31, a change of the count observable alone (bit 0x1) refreshes only
            // these three calls and leaves the other VideoInfo views untouched.
            this.commentBadge.setVisibility(commentBadgeAndroidViewVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, videoInfoCommentCountInt);
            this.durationText.setVisibility(videoInfoCommentCount0ViewVISIBLEViewGONE);
        }
        // The listeners are final, so they are attached only on full invalidation (0x20). The
        // source ids per view are: cover 2, titleView 3, infoBar 6, authorName 4, rootLayout 1,
        // statsBar 7, shareIcon 5.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cover.setOnClickListener(commentClickListener);
            this.titleView.setOnClickListener(avatarClickListener);
            this.infoBar.setOnClickListener(likeClickListener);
            this.authorName.setOnClickListener(moreClickListener);
            this.rootLayout.setOnClickListener(itemClickListener);
            this.statsBar.setOnClickListener(titleClickListener);
            this.shareIcon.setOnClickListener(thumbClickListener);
        }
        // These views take their values as follows: cover gets the avatar as a circle image,
        // titleView the author name, authorName the created time, playCount the formatted
        // duration, shareIcon the video image, and subtitle the title.
        if ((dirtyFlags & 0x30L) != 0) {

            com.pritenor.video.common.binding.ImageBindingAdapter.setCircleImgUrl(this.cover, authorInfoAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, authorInfoName);
            com.pritenor.video.common.binding.TimeBindingAdapter.setTime(this.authorName, videoInfoCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playCount, videoInfoVideoDurationText);
            com.pritenor.video.common.binding.ImageBindingAdapter.setSmallVideoImgUrl(this.shareIcon, videoInfoVideoImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, videoInfoTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // player
        com.pritenor.video.common.base.VideoItemListener player = mPlayer;
        // videoEntity
        com.pritenor.video.common.data.entity.VideoEntity videoEntity = mVideoEntity;
        // player != null
        boolean playerJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;



        // Fields are read at click time, so the latest setter values win. A null player turns
        // every case into a no-op. Ids 1, 6 and 7 call onVideoClick, onVideoShare and
        // onVideoLongClick; ids 2, 3 and 4 call onVideoDelete; an id outside 1 to 7 does nothing.
        switch(sourceId) {
            case 1: {
                // player != null
                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {

                    player.onVideoClick(videoEntity);
                }
                break;
            }
            case 2: {
                // player != null
                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {

                    player.onVideoDelete(videoEntity);
                }
                break;
            }
            case 3: {
                // player != null
                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {

                    player.onVideoDelete(videoEntity);
                }
                break;
            }
            case 4: {
                // player != null
                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {

                    player.onVideoDelete(videoEntity);
                }
                break;
            }
            case 5: {
                // player != null
                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {


                    // This case passes the stored position instead of the entity. setPosition must
                    // have received a non-null value first, or unboxing throws
                    // NullPointerException when a player is present.
                    player.onVideoPositionClick(position.intValue());
                }
                break;
            }
            case 6: {
                // player != null
                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {

                    player.onVideoShare(videoEntity);
                }
                break;
            }
            case 7: {
                // player != null
                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {

                    player.onVideoLongClick(videoEntity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoInfo.commentCount
        flag 1 (0x2L): position
        flag 2 (0x4L): player
        flag 3 (0x8L): videoEntity
        flag 4 (0x10L): videoInfo
        flag 5 (0x20L): null
        flag 6 (0x40L): videoInfo.commentCount > 0 is false
        flag 7 (0x80L): videoInfo.commentCount > 0 is true
        flag 8 (0x100L): videoInfo.commentCount > 0 is false
        flag 9 (0x200L): videoInfo.commentCount > 0 is true
    flag mapping end*/
}
