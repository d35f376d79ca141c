/*
 * Binds one video list item to a VideoInfo, a VideoEntity, a position and a VideoItemListener
 * presenter, filling its texts and images and routing seven click targets to the presenter. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots the bits and refreshes only the views whose inputs changed. The comment count is an
 * ObservableInt registered in local slot 0, so a change to it re-enters through onFieldChange
 * without any setter call. Clicks arrive through ClickListener instances tagged with source ids,
 * and onItemClick reads presenter, videoEntity and position at click time.
 */
package com.pritenor.video.binding;

import androidx.databinding.ViewDataBinding;

import app.crypto.TimeFormatter;
import com.pritenor.video.R;
import com.pritenor.video.listener.ClickListener;
import com.pritenor.video.common.base.VideoItemListener;

public class ItemVideoPlayBinding extends SubVideoItemBinding implements ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 comment count changed, 0x2 position, 0x4 presenter, 0x8 videoEntity, 0x10
     * videoInfo, 0x20 full refresh. Starting at -1 marks every bit; the constructor's
     * invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemRoot;

    /**
     * Not one of the parent's fields; it comes from slot 9 and is shown only when the comment
     * count is zero or less.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView durationText;
    /**
     * The listeners are created once in the constructor and attached to views only during a full
     * refresh.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener shareClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener commentClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener likeClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener followClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener avatarClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener moreClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener playClickListener;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 11 to 16, slots 1 to 10 are filled from the views' binding tags,
        // and slot 0 is the root; the 17 passed to mapBindings is the size that holds slots 0 to
        // 16.
        sViewsWithIds.put(R.id.playImage, 11);
        sViewsWithIds.put(R.id.mask_view, 12);
        sViewsWithIds.put(R.id.fl_player_container, 13);
        sViewsWithIds.put(R.id.bottom_divide_line, 14);
        sViewsWithIds.put(R.id.commentBtn, 15);
        sViewsWithIds.put(R.id.shareBtn, 16);
    }

    public ItemVideoPlayBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x2 lies outside every mask executeBindings tests (0x31, 0x30, 0x20), so a new
            // position changes no view; it matters only when the click with source id 5 reads
            // this.position.
            mDirtyFlags |= 0x2L;
        }
        // 28 is the same id setVariable matches for position; observers of this binding receive it
        // as a property change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees the same values even
        // if a setter replaces a field meanwhile.
        java.lang.Integer position = this.position;
        VideoItemListener presenter = this.presenter;
        com.pritenor.video.common.data.entity.VideoEntity videoEntity = this.videoEntity;
        java.lang.String avatar = null;
        java.lang.String coverImgUrl = null;
        java.lang.String authorName = null;
        java.lang.String videoTitle = null;
        java.lang.String commentCount = null;
        long time = 0;
        int commentCountViewVisibility = 0;
        java.lang.String duration = null;
        com.pritenor.video.common.data.info.AuthorInfo author = null;
        com.pritenor.video.common.data.info.VideoInfo videoInfo = this.videoInfo;
        androidx.databinding.ObservableInt videoInfoCommentCount = null;
        int javaLangStringCommentCount = 0;
        int videoInfoCommentCountGet = 0;
        int videoInfoDuration = 0;
        boolean javaLangStringCommentCountInt0 = false;

        // 0x31 covers a comment-count change, a new videoInfo or a full refresh; only these can
        // alter the count text and the two visibilities.
        if ((dirtyFlags & 0x31L) != 0) {

            // 0x30 leaves out the count bit, so a comment-count change alone does not reread the
            // title, author, images, time or duration.
            if ((dirtyFlags & 0x30L) != 0) {

                // With a null videoInfo every string stays null, time stays 0 and the duration is
                // formatted from 0.
                if (videoInfo != null) {
                    // read videoInfo.videoImageUrl
                    coverImgUrl = videoInfo.getVideoImageUrl();
                    // read videoInfo.author
                    author = videoInfo.getAuthor();
                    // read videoInfo.title
                    videoTitle = videoInfo.getTitle();
                    // read videoInfo.videoDuration
                    videoInfoDuration = videoInfo.getVideoDuration();
                    // read videoInfo.createdTime
                    time = videoInfo.getCreatedTime();
                }


                // A videoInfo without an author leaves authorName and avatar null, and the
                // adapters below receive those nulls as they are.
                if (author != null) {
                    // read videoInfo.author.name
                    authorName = author.getName();
                    // read videoInfo.author.avatarUrl
                    avatar = author.getAvatarUrl();
                }
                // read TimeFormatter.formatDuration(videoInfo.videoDuration)
                duration = TimeFormatter.formatDuration(videoInfoDuration);
            }
            // read videoInfo != null ? videoInfo.commentCount : null
            videoInfoCommentCount = videoInfo != null ? videoInfo.getCommentCount() : null;
            // Registering slot 0 with the current counter moves the change listener to a new
            // videoInfo's ObservableInt; passing null drops the listener on the previous one.
            updateRegistration(0, videoInfoCommentCount);


            // A missing counter counts as 0.
            if (videoInfoCommentCount != null) {
                // read videoInfoCommentCount.get()
                videoInfoCommentCountGet = videoInfoCommentCount.get();
            }
            commentCount = java.lang.String.valueOf(videoInfoCommentCountGet);
            javaLangStringCommentCountInt0 = videoInfoCommentCountGet > 0;
            if((dirtyFlags & 0x31L) != 0) {
                if(javaLangStringCommentCountInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // javaLangStringCommentCount is the visibility for durationText, and
            // commentCountViewVisibility is the visibility for the authorName view. For example, a
            // count of 3 gives the text "3" with authorName VISIBLE and durationText GONE, while a
            // count of 0 hides authorName and shows durationText.
            javaLangStringCommentCount = javaLangStringCommentCountInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            commentCountViewVisibility = javaLangStringCommentCountInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on a full refresh, since they never change after
        // construction. Source ids by view: itemRoot 1, thumbnail 2, titleText 3, countText 4,
        // badge 5, infoLayout 6, bottomLayout 7.
        if ((dirtyFlags & 0x20L) != 0) {


            this.thumbnail.setOnClickListener(likeClickListener);
            this.titleText.setOnClickListener(moreClickListener);
            this.infoLayout.setOnClickListener(shareClickListener);
            this.countText.setOnClickListener(commentClickListener);
            this.itemRoot.setOnClickListener(playClickListener);
            this.bottomLayout.setOnClickListener(followClickListener);
            this.badge.setOnClickListener(avatarClickListener);
        }
        // thumbnail gets the avatar as a circle, titleText the author name, countText the created
        // time, timeText the formatted duration, badge the cover image and moreText the title.
        if ((dirtyFlags & 0x30L) != 0) {

                com.pritenor.video.common.binding.ImageBindingAdapter.setCircleImgUrl(this.thumbnail, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, authorName);
                com.pritenor.video.common.binding.TimeBindingAdapter.setTime(this.countText, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, duration);
                com.pritenor.video.common.binding.ImageBindingAdapter.setImgUrl(this.badge, coverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, videoTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {


            // The comment count text goes into the view held in the authorName field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, commentCount);
            this.authorName.setVisibility(commentCountViewVisibility);
            this.durationText.setVisibility(javaLangStringCommentCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including 0x2, 0x4 and 0x8, which no binding step uses,
            // until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing drops other pending bits, but 0x20 alone passes all
                // three masks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        // An unknown id returns false and leaves all fields alone; a value of the wrong type for a
        // known id fails with ClassCastException.
        boolean variableSet = true;
            // ids of the generated BR class: position, presenter, videoEntity, videoInfo
            if (28 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (10 == variableId) {
                setPresenter((VideoItemListener) variable);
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
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Slot 0 is the only observable slot, which matches the count of 1 passed to the parent
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onCommentCountChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCommentCountChange(androidx.databinding.ObservableInt CommentCount, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change an ObservableInt reports from set(). Returning
            // true makes ViewDataBinding schedule a rebind, and bit 0x1 then passes the 0x31 mask.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private ItemVideoPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 1 is the number of observable slots. The views go to the parent in its parameter order,
        // so the slot number beside each argument decides which view each parent field holds.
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
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.authorName.setTag(null);
        this.infoLayout.setTag(null);
        this.countText.setTag(null);
        this.itemRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.durationText = (android.widget.TextView) bindings[9];
        this.durationText.setTag(null);
        this.bottomLayout.setTag(null);
        this.timeText.setTag(null);
        this.badge.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        // listeners
        shareClickListener = new ClickListener(this, 6);
        commentClickListener = new ClickListener(this, 4);
        likeClickListener = new ClickListener(this, 2);
        followClickListener = new ClickListener(this, 7);
        avatarClickListener = new ClickListener(this, 5);
        moreClickListener = new ClickListener(this, 3);
        playClickListener = new ClickListener(this, 1);
        // Runs last, so the first pass with bit 0x20 finds every view and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable VideoItemListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Like the position bit, the presenter and videoEntity bits match no mask in
            // executeBindings; the click handlers read those fields only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVideoEntity(@androidx.annotation.Nullable com.pritenor.video.common.data.entity.VideoEntity VideoEntity) {
        this.videoEntity = VideoEntity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVideoInfo(@androidx.annotation.Nullable com.pritenor.video.common.data.info.VideoInfo VideoInfo) {
        this.videoInfo = VideoInfo;
        synchronized (this) {
            // 0x10 passes the 0x31 and 0x30 masks, so a new videoInfo rereads every displayed
            // field and re-registers the comment counter, but it does not reattach the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    // Listener Stub Implementations
        @Override
        public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 calls onVideoClick, sources 2, 3 and 4 call onVideoDelete, 5 calls
        // onVideoPositionClick, 6 calls onVideoShare and 7 calls onVideoLongClick. Each call
        // passes videoEntity except 5, which passes position. A null presenter turns every case
        // into a no-op.
        switch(sourceId) {
            case 1: {
                // presenter
                VideoItemListener presenter = this.presenter;
                // videoEntity
                com.pritenor.video.common.data.entity.VideoEntity videoEntity = this.videoEntity;



                        // presenterNull == null
                        boolean presenterNull = (presenter) == (null);
                        // reverse(presenterNull)
                        // presenter.onVideoClick(videoEntity)
                        if (!presenterNull) {presenter.onVideoClick(videoEntity);}
                    
                break;
            }
            case 2: {
                // presenter
                VideoItemListener presenter = this.presenter;
                // videoEntity
                com.pritenor.video.common.data.entity.VideoEntity videoEntity = this.videoEntity;



                        // presenterNull == null
                        boolean presenterNull = (presenter) == (null);
                        // reverse( presenterNull)
                        // presenter.onVideoDelete(videoEntity)
                        if (!presenterNull) {presenter.onVideoDelete(videoEntity);}
                    
                break;
            }
            case 3: {
                // presenter
                VideoItemListener presenter = this.presenter;
                // videoEntity
                com.pritenor.video.common.data.entity.VideoEntity videoEntity = this.videoEntity;



                        // presenterNull == null
                        boolean presenterNull = (presenter) == (null);
                        // reverse( presenterNull)
                        // presenter.onVideoDelete(videoEntity)
                        if (!presenterNull) {presenter.onVideoDelete(videoEntity);}
                    
                break;
            }
            case 4: {
                // presenter
                VideoItemListener presenter = this.presenter;
                // videoEntity
                com.pritenor.video.common.data.entity.VideoEntity videoEntity = this.videoEntity;



                        // presenterNull == null
                        boolean presenterNull = (presenter) == (null);
                        // reverse( presenterNull)
                        // presenter.onVideoDelete(videoEntity)
                        if (!presenterNull) {presenter.onVideoDelete(videoEntity);}
                    
                break;
            }
            case 5: {
                // presenter
                VideoItemListener presenter = this.presenter;
                // position
                java.lang.Integer position = this.position;



                        // presenterNull == null
                        boolean presenterNull = (presenter) == (null);
                        // reverse(presenterNull)
                        // presenter.onVideoPositionClick(position)
                        if (!presenterNull) {presenter.onVideoPositionClick(position);}
                    
                break;
            }
            case 6: {
                // presenter
                VideoItemListener presenter = this.presenter;
                // videoEntity
                com.pritenor.video.common.data.entity.VideoEntity videoEntity = this.videoEntity;



                        // presenterNull == null
                        boolean presenterNull = (presenter) == (null);
                        // reverse( presenterNull)
                        // presenter.onVideoShare(videoEntity)
                        if (!presenterNull) {presenter.onVideoShare(videoEntity);}
                    
                break;
            }
            case 7: {
                // presenter
                VideoItemListener presenter = this.presenter;
                // videoEntity
                com.pritenor.video.common.data.entity.VideoEntity videoEntity = this.videoEntity;



                        // presenterNull == null
                        boolean presenterNull = (presenter) == (null);
                        // reverse( presenterNull)
                        // presenter.onVideoLongClick(videoEntity)
                        if (!presenterNull) {presenter.onVideoLongClick(videoEntity);}
                    
                break;
            }
        }
    }
}
