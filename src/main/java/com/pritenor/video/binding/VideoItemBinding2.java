/*
 * Binds a video list item to four inputs (a position, a VideoItemListener presenter, a VideoEntity
 * and a VideoInfo) plus the VideoInfo's observable comment count. Each setter ORs its bit into a
 * shared dirty mask and requests a rebind. executeBindings snapshots the mask, reads the author,
 * title, image, duration and comment count from videoInfo, writes them into the views, and
 * registers on the count so a later change redraws only the count text. Six views get
 * ClickListener instances with fixed source ids, and onItemClick maps each id to a presenter
 * method, reading the presenter, videoEntity and position at click time.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.crypto.TimeFormatter;
import com.pritenor.video.R;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.info.VideoInfo;

public class VideoItemBinding2 extends HomeVideoItemBinding implements
        com.pritenor.video.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.playImage, 12);
        sViewsWithIds.put(R.id.mask_view, 13);
        sViewsWithIds.put(R.id.fl_player_container, 14);
        sViewsWithIds.put(R.id.divide_view, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.author_bg, 17);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final ConstraintLayout authorLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener commentClickListener;
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    @Nullable
    private final android.view.View.OnClickListener collectClickListener;
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;
    @Nullable
    private final android.view.View.OnClickListener playClickListener;
    /**
     * Bits: 0x1 comment count observable fired, 0x2 position, 0x4 presenter, 0x8 videoEntity, 0x10
     * videoInfo, 0x20 full rebind. It starts at -1 until invalidateAll sets 0x20.
     */
    private long dirtyFlags = -1L;

    public VideoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings uses for
        // videoInfo's comment count.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[15]
                , (android.widget.FrameLayout) bindings[14]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Space) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding markers from the views once mapBindings has located them.
        this.authorImg.setTag(null);
        this.tvTitle.setTag(null);
        this.ivTag.setTag(null);
        this.commentCount.setTag(null);
        this.ivMore.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.divider.setTag(null);
        this.authorLayout = (ConstraintLayout) bindings[4];
        this.authorLayout.setTag(null);
        this.authorBg.setTag(null);
        this.tvSubtitle.setTag(null);
        this.ivFavorite.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        commentClickListener = new com.pritenor.video.listener.ClickListener(this, 4);
        likeClickListener = new com.pritenor.video.listener.ClickListener(this, 2);
        shareClickListener = new com.pritenor.video.listener.ClickListener(this, 6);
        collectClickListener = new com.pritenor.video.listener.ClickListener(this, 5);
        moreClickListener = new com.pritenor.video.listener.ClickListener(this, 3);
        playClickListener = new com.pritenor.video.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 28, 10, 5 and 15 select the position, presenter, video entity and video info; a
        // value of the wrong type throws ClassCastException, and other ids return false.
        if (28 == variableId) {
            setPosition((Integer) variable);
        } else if (10 == variableId) {
            setPresenter((com.pritenor.video.common.base.VideoItemListener) variable);
        } else if (5 == variableId) {
            setVideoEntity((com.pritenor.video.common.data.entity.VideoEntity) variable);
        } else if (15 == variableId) {
            setVideoInfo((VideoInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No branch of executeBindings tests bits 0x2, 0x4 or 0x8; position, presenter and videoEntity
     * are read only in onItemClick, so their setters take effect on the next click without
     * redrawing.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.pritenor.video.common.base.VideoItemListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setVideoEntity(@Nullable VideoEntity videoEntity) {
        this.videoEntity = videoEntity;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setVideoInfo(@Nullable VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        synchronized (this) {
            // 0x10 drives both the author, title, image and duration block (mask 0x30) and the
            // comment count block (mask 0x31).
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCommentCountChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onCommentCountChange(androidx.databinding.ObservableInt mboundView, int fieldId) {
        // Field id 0 is the general change an ObservableInt reports on set; marking 0x1 and
        // returning true makes the base class schedule a rebind, which refreshes only the count
        // text.
        boolean result = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by a setter or by the observable while
        // binding runs survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        com.pritenor.video.common.base.VideoItemListener presenter = this.presenter;
        VideoEntity videoEntity = this.videoEntity;
        VideoInfo videoInfo = this.videoInfo;

        java.lang.String tvTitleJavaLangStringNull = null;
        androidx.databinding.ObservableInt videoInfoCommentCount = null;
        java.lang.String videoInfoGetVideoImageUrl = null;
        java.lang.String stringValueOfVideoInfoCommentCount = null;
        java.lang.String tvDurationJavaLangStringNull = null;
        java.lang.String authorGetAvatarUrl = null;
        java.lang.String authorGetName = null;
        com.pritenor.video.common.data.info.AuthorInfo author = null;
        int videoInfoCommentCountGet = 0;
        int videoInfoVideoDuration = 0;

        // 0x31 means the count changed, videoInfo changed, or a full rebind is due. Example: the
        // count goes from 3 to 4, so the mask is 0x1; 0x1 & 0x31 is nonzero, so the count is
        // re-read and "4" is shown, while 0x1 & 0x30 is 0, so images and other texts are left
        // alone.
        if ((dirtyFlags & 0x31L) != 0) {


            // Only a new videoInfo or a full rebind re-reads these values; with videoInfo or its
            // author null the strings stay null, and the duration text becomes formatDuration(0).
            if ((dirtyFlags & 0x30L) != 0) {
                if (videoInfo != null) {
                    // read videoInfo.videoImageUrl
                    videoInfoGetVideoImageUrl = videoInfo.getVideoImageUrl();
                    // read videoInfo.title
                    tvTitleJavaLangStringNull = videoInfo.getTitle();
                    // read videoInfo.author
                    author = videoInfo.getAuthor();
                    // read videoInfo.videoDuration
                    videoInfoVideoDuration = videoInfo.getVideoDuration();
                }


                if (author != null) {
                    // read author.avatarUrl
                    authorGetAvatarUrl = author.getAvatarUrl();
                    // read author.name
                    authorGetName = author.getName();
                }
                // read TimeFormatter.formatDuration(videoInfo.videoDuration)
                tvDurationJavaLangStringNull = TimeFormatter.formatDuration(videoInfoVideoDuration);
            }

            // Read outside the 0x30 branch because a count-only pass still needs the current
            // observable to register on and read.
            if (videoInfo != null) {
                // read videoInfo.commentCount
                videoInfoCommentCount = videoInfo.getCommentCount();
            }
            // Points observable slot 0 at the current comment count and drops any registration on
            // an earlier one; null leaves the slot unregistered.
            updateRegistration(0, videoInfoCommentCount);


            if ((dirtyFlags & 0x31L) != 0) {
                // read videoInfo.commentCount.get()
                videoInfoCommentCountGet = videoInfoCommentCount != null ? videoInfoCommentCount.get() : 0;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // read String.valueOf(videoInfo.commentCount.get())
                stringValueOfVideoInfoCommentCount = String.valueOf(videoInfoCommentCountGet);
            }
        }
        // Listeners are attached only on a full rebind, since they never change. Tapping authorImg
        // sends id 6, ivTag 4, ivMore 2, divider 5, authorLayout 1 and authorBg 3 to onItemClick.
        if ((dirtyFlags & 0x20L) != 0) {

            this.authorImg.setOnClickListener(shareClickListener);
            this.ivTag.setOnClickListener(commentClickListener);
            this.ivMore.setOnClickListener(likeClickListener);
            this.divider.setOnClickListener(collectClickListener);
            this.authorLayout.setOnClickListener(playClickListener);
            this.authorBg.setOnClickListener(moreClickListener);
        }
        // The author avatar URL goes to authorImg as a circle image, the author name to tvTitle,
        // the formatted duration to tvSubtitle, the cover URL to ivFavorite and the video title to
        // tvCount.
        if ((dirtyFlags & 0x30L) != 0) {
            ImageBindingAdapter.setCircleImgUrl(this.authorImg, authorGetAvatarUrl);
            TextViewBindingAdapter.setText(this.tvTitle, authorGetName);
            TextViewBindingAdapter.setText(this.tvSubtitle, tvDurationJavaLangStringNull);
            ImageBindingAdapter.setImgUrl(this.ivFavorite, videoInfoGetVideoImageUrl);
            TextViewBindingAdapter.setText(this.tvCount, tvTitleJavaLangStringNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.commentCount, stringValueOfVideoInfoCommentCount);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 alone; every branch of executeBindings tests it, so the next pass
            // redraws all views and attaches the listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Presenter != null
        boolean presenterJavaLangObjectNull = false;
        // position
        java.lang.Integer position = this.position;
        // Presenter
        com.pritenor.video.common.base.VideoItemListener presenter = this.presenter;
        // videoEntity
        VideoEntity videoEntity = this.videoEntity;


        // Routing by source id: 4 calls onVideoShare, 2 calls onVideoClickAt with the position, 6
        // and 5 both call onVideoDelete, 1 calls onVideoClick, and 3 calls onVideoLongClick.
        switch (sourceId) {
            case 4: {
                // Presenter
                presenter = this.presenter;
                // videoEntity
                videoEntity = this.videoEntity;
                // Presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onVideoShare(videoEntity);
                }
                break;
            }
            case 2: {
                // Presenter
                presenter = this.presenter;
                // position
                position = this.position;
                // videoEntity
                videoEntity = this.videoEntity;
                // Presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onVideoClickAt(videoEntity, (position));
                }
                break;
            }
            case 6: {
                // Presenter
                presenter = this.presenter;
                // videoEntity
                videoEntity = this.videoEntity;
                // Presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onVideoDelete(videoEntity);
                }
                break;
            }
            case 5: {
                // Presenter
                presenter = this.presenter;
                // videoEntity
                videoEntity = this.videoEntity;
                // Presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onVideoDelete(videoEntity);
                }
                break;
            }
            case 1: {
                // Presenter
                presenter = this.presenter;
                // videoEntity
                videoEntity = this.videoEntity;
                // Presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onVideoClick(videoEntity);
                }
                break;
            }
            case 3: {
                // Presenter
                presenter = this.presenter;
                // videoEntity
                videoEntity = this.videoEntity;
                // Presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onVideoLongClick(videoEntity);
                }
                break;
            }
        }
    }
}
