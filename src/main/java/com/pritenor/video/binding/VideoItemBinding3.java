/*
 * Binds one video feed card. It copies a VideoInfo's cover and avatar URLs, title, author name,
 * like count and favourite state into the card's views, and it routes clicks on nine views to a
 * FeedCardClickListener together with the card's position. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates just the views whose bits are set. The like count and favourite are
 * ObservableInt values watched through local slots 0 and 1, so a change to either refreshes only
 * its own view.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.player.widget.CollectImageView;
import com.pritenor.video.R;
import com.pritenor.video.comment.adapter.FeedCardClickListener;
import com.pritenor.video.common.binding.FavorBindingAdapter;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.data.info.VideoInfo;
import com.pritenor.video.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each per-view OnClickListener, built with a numeric
 * source id, calls back into _internalCallbackOnClick with that id.
 */
public class VideoItemBinding3 extends ItemVideoCardFeedPlayBinding implements OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four views located by resource id to slots 12 to 15 of the bindings array; slots 1
     * to 11 are located through their layout tags instead.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.playImage, 12);
        sViewsWithIds.put(R.id.mask_view, 13);
        sViewsWithIds.put(tv.velvabex.vitamin.R.id.videoDuration, 14);
        sViewsWithIds.put(R.id.fl_player_container, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout container;
    // listeners
    @androidx.annotation.Nullable
    private final View.OnClickListener holderClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener actionTextClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener actionIconClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener coverImageClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener videoImageClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickAreaClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener imgMoreClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener collectImageClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener txtAuthorClickListener;

    /**
     * mapBindings collects 16 views: slot 0 is the root container, and slots 1 to 15 go to the
     * superclass.
     */
    public VideoItemBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VideoItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration, with loveCount at 0
        // and fav at 1. Each index must match the superclass parameter it fills, or the casts go
        // to the wrong views.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[15]
            , (ImageView) bindings[9]
            , (CollectImageView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[11]
            );
        // Views that were located by tag have their tags reset to null once mapped; the id-mapped
        // slots 12 to 15 are left alone.
        this.coverImage.setTag(null);
        this.holder.setTag(null);
        this.imgMore.setTag(null);
        this.collectButton.setTag(null);
        this.txtLoveCount.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.actionIcon.setTag(null);
        this.txtAuthor.setTag(null);
        this.actionText.setTag(null);
        this.videoImage.setTag(null);
        this.txtImgTitle.setTag(null);
        this.clickArea.setTag(null);
        setRootTag(root);
        // listeners
        holderClickListener = new OnClickListener(this, 2);
        actionTextClickListener = new OnClickListener(this, 8);
        actionIconClickListener = new OnClickListener(this, 5);
        coverImageClickListener = new OnClickListener(this, 3);
        videoImageClickListener = new OnClickListener(this, 1);
        clickAreaClickListener = new OnClickListener(this, 9);
        imgMoreClickListener = new OnClickListener(this, 7);
        collectImageClickListener = new OnClickListener(this, 6);
        txtAuthorClickListener = new OnClickListener(this, 4);
        // Runs last, after every listener exists, because the first executeBindings attaches them
        // under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all other bits with 0x20; every mask in executeBindings includes 0x20,
                // so this one bit recomputes every view and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones for position or clickListener that update no view,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 28 is position, 10 is clickListener and 15 is videoInfo. Any
     * other id returns false so the caller knows this binding has no such variable, and a value of
     * the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 28 :
                setPosition((Integer) variable);
                break;
            case 10 :
                setClickListener((FeedCardClickListener) variable);
                break;
            case 15 :
                setVideoInfo((VideoInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4 and notifies property 28; executeBindings updates no view for this bit, because
     * the stored position is read only when a click arrives.
     */
    @Override
    public void setPosition(@androidx.annotation.Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x8 triggers no view work either; the listener is looked up at click time.
     */
    @Override
    public void setClickListener(@androidx.annotation.Nullable FeedCardClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x10 recomputes the image, title, author, like count and favourite, and moves both
     * observable registrations to the new object's fields.
     */
    @Override
    public void setVideoInfo(@androidx.annotation.Nullable com.pritenor.video.common.data.info.VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Routes change callbacks from the observables registered at slots 0 and 1; returning true
     * tells the base class the change needs a rebind, and any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoveCountChanged((ObservableInt) object, fieldId);
            case 1 :
                return onFavChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt reports a value change with field id 0, so only that id sets bit 0x1; any
     * other id returns false and schedules nothing.
     */
    private boolean onLoveCountChanged(ObservableInt loveCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same handling for the favourite observable, setting bit 0x2.
     */
    private boolean onFavChanged(ObservableInt fav, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared inside the lock, so a setter running during this pass
        // leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every branch below sees the same position,
        // listener and videoInfo.
        java.lang.Integer position = this.position;
        FeedCardClickListener clickListener = this.clickListener;
        int androidxDatabindingViewDataBindingSafeUnboxFav = 0;
        VideoInfo videoInfo = this.videoInfo;
        java.lang.String videoInfoTitle = null;
        // Unboxed values default to 0, so a null videoInfo or a null observable shows the like
        // count as "0" and passes 0 to setFavorState.
        int androidxDatabindingViewDataBindingSafeUnboxLoveCount = 0;
        java.lang.String stringValueOfVideoInfoLoveCountGet = null;
        ObservableInt videoInfoLoveCount = null;
        java.lang.String videoInfoAuthorName = null;
        java.lang.String videoInfoAuthorAvatarUrl = null;
        java.lang.String videoInfoVideoImageUrl = null;
        ObservableInt videoInfoFav = null;
        AuthorInfo videoInfoAuthor = null;

        // 0x33 is the union of the love count, fav, videoInfo and invalidate-all bits. Position
        // and clickListener changes alone skip all reads.
        if ((dirtyFlags & 0x33L) != 0) {





                // 0x30 means videoInfo was replaced or everything was invalidated. If videoInfo or
                // its author is null, the matching strings stay null and the adapters receive
                // null.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (videoInfo != null) {
                            // read videoInfo.videoImageUrl
                            videoInfoVideoImageUrl = videoInfo.getVideoImageUrl();
                            // read videoInfo.title
                            videoInfoTitle = videoInfo.getTitle();
                            // read videoInfo.author
                            videoInfoAuthor = videoInfo.getAuthor();
                        }


                        if (videoInfoAuthor != null) {
                            // read videoInfo.author.name
                            videoInfoAuthorName = videoInfoAuthor.getName();
                            // read videoInfo.author.avatarUrl
                            videoInfoAuthorAvatarUrl = videoInfoAuthor.getAvatarUrl();
                        }
                }
                // 0x31 adds the loveCount bit. Example: after only loveCount.set(42), the bits are
                // 0x1, which skips the 0x30 and 0x32 blocks and yields "42" here.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (videoInfo != null) {
                            // read videoInfo.loveCount
                            videoInfoLoveCount = videoInfo.getLoveCount();
                        }
                        // Moves watch slot 0 to the current loveCount, or drops it when that is
                        // null, so a later set() on this object reaches onLoveCountChanged.
                        updateRegistration(0, videoInfoLoveCount);


                        if (videoInfoLoveCount != null) {
                            // read videoInfo.loveCount.get()
                            androidxDatabindingViewDataBindingSafeUnboxLoveCount = videoInfoLoveCount.get();
                        }


                        // read String.valueOf(videoInfo.loveCount.get())
                        stringValueOfVideoInfoLoveCountGet = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxLoveCount);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (videoInfo != null) {
                            // read videoInfo.fav
                            videoInfoFav = videoInfo.getFav();
                        }
                        // Moves watch slot 1 to the current fav observable in the same way; a null
                        // fav leaves nothing watched and the unboxed value 0.
                        updateRegistration(1, videoInfoFav);


                        if (videoInfoFav != null) {
                            // read videoInfo.fav.get()
                            androidxDatabindingViewDataBindingSafeUnboxFav = videoInfoFav.get();
                        }
                }
        }
        // Listeners are attached only when bit 0x20 is set, which the constructor's invalidateAll
        // guarantees once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.coverImage.setOnClickListener(coverImageClickListener);
            this.holder.setOnClickListener(holderClickListener);
            this.imgMore.setOnClickListener(imgMoreClickListener);
            this.collectButton.setOnClickListener(collectImageClickListener);
            this.actionIcon.setOnClickListener(actionIconClickListener);
            this.txtAuthor.setOnClickListener(txtAuthorClickListener);
            this.actionText.setOnClickListener(actionTextClickListener);
            this.videoImage.setOnClickListener(videoImageClickListener);
            this.clickArea.setOnClickListener(clickAreaClickListener);
        }
        // Uses the same mask as the read block above, so the views receive exactly the values just
        // computed. Example: after setVideoInfo alone, the bits are 0x10, so the images and texts
        // update while the listeners are left as they are.
        if ((dirtyFlags & 0x30L) != 0) {

            ImageBindingAdapter.setCircleImgUrl(this.coverImage, videoInfoAuthorAvatarUrl);
            TextViewBindingAdapter.setText(this.txtAuthor, videoInfoAuthorName);
            ImageBindingAdapter.setImageUrl(this.videoImage, videoInfoVideoImageUrl);
            TextViewBindingAdapter.setText(this.txtImgTitle, videoInfoTitle);
        }
        // Runs when fav changed, videoInfo changed or everything was invalidated.
        if ((dirtyFlags & 0x32L) != 0) {

            FavorBindingAdapter.setFavorState(this.collectButton, androidxDatabindingViewDataBindingSafeUnboxFav);
        }
        // Runs when loveCount changed, videoInfo changed or everything was invalidated.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.txtLoveCount, stringValueOfVideoInfoLoveCountGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads clickListener and position at click time. Nothing happens while
        // clickListener is null. Cases 4, 6, 7 and 8 unbox position to an int, while the others
        // pass the Integer as it is.
        switch(sourceId) {
            // Comes from videoImage and starts playback for the stored position.
            case 1: {

                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                FeedCardClickListener clickListener = this.clickListener;
                // position
                java.lang.Integer position = this.position;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onItemPlay(position);
                }
                break;
            }
            // Comes from the holder and opens the detail for the stored position.
            case 2: {

                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = this.position;
                // clickListener
                FeedCardClickListener clickListener = this.clickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onVideoDetailClick(position);
                }
                break;
            }
            // Comes from coverImage and is sent to onReplyClick.
            case 3: {

                // clickListener
                FeedCardClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = this.position;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onReplyClick(position);
                }
                break;
            }
            // Comes from txtAuthor, which also hands the clicked view to the listener.
            case 4: {

                // clickListener
                FeedCardClickListener clickListener = this.clickListener;
                // position
                java.lang.Integer position = this.position;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onItemChildClick(position.intValue(), callbackArg_0);
                }
                break;
            }
            // Comes from actionIcon and is sent to onShareClick.
            case 5: {

                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                FeedCardClickListener clickListener = this.clickListener;
                // position
                java.lang.Integer position = this.position;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onShareClick(position);
                }
                break;
            }
            // Comes from collectButton. The videoInfo passed is the one stored at click time,
            // which may be null.
            case 6: {

                // videoInfo
                VideoInfo videoInfo = this.videoInfo;
                // clickListener
                FeedCardClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = this.position;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onFavorClick(position.intValue(), videoInfo);
                }
                break;
            }
            // Comes from imgMore and is sent to onAuthorClick.
            case 7: {

                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = this.position;
                // clickListener
                FeedCardClickListener clickListener = this.clickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onAuthorClick(position.intValue());
                }
                break;
            }
            // Comes from actionText and is sent to onAuthorClick.
            case 8: {

                // clickListener
                FeedCardClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = this.position;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onAuthorClick(position.intValue());
                }
                break;
            }
            // Comes from clickArea and calls onItemPlay, as videoImage does.
            case 9: {

                // position
                java.lang.Integer position = this.position;
                // clickListener
                FeedCardClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onItemPlay(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoInfo.loveCount
        flag 1 (0x2L): videoInfo.fav
        flag 2 (0x4L): position
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): videoInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
