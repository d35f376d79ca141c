/*
 * Concrete binding for a memorial list item. Setters store the entity, info or presenter, set a
 * dirty bit, notify the property id and request a rebind; a change to the observed comment count
 * sets bit 0x1 through onFieldChange. executeBindings takes a snapshot of the flags and clears
 * them, then uses masks to choose which views to refresh from MemorialInfo and its author. Seven
 * ClickListener objects carry source ids 1 to 7, and onItemClick maps each id to a
 * MemorialActionListener call with the current entity.
 */
package com.pritenor.video.binding;

import androidx.annotation.Nullable;

import com.pritenor.video.R;
import com.pritenor.video.listener.ClickListener;
import com.pritenor.video.common.base.MemorialActionListener;

public class MemorialItemBinding2 extends ItemSubMemorialBinding implements ClickListener.ClickCallback {
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView countView;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomBarLayout;

    @Nullable
    private final android.view.View.OnClickListener authorClickListener;

    @Nullable
    private final android.view.View.OnClickListener likeClickListener;

    @Nullable
    private final android.view.View.OnClickListener shareClickListener;

    @Nullable
    private final android.view.View.OnClickListener moreClickListener;

    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;

    // Including Layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 18 are located by view id. Slots 1 to 12 have no entry here, so mapBindings
        // fills them from the layout's binding tags.
        sViewsWithIds.put(R.id.memorial_layout, 13);
        sViewsWithIds.put(R.id.video_count_title, 14);
        sViewsWithIds.put(R.id.view_stub, 15);
        sViewsWithIds.put(R.id.bottom_divide_line, 16);
        sViewsWithIds.put(R.id.commentBtn, 17);
        sViewsWithIds.put(R.id.shareBtn, 18);
    }

    @Nullable
    private final android.view.View.OnClickListener commentClickListener;

    // 0x1 comment count, 0x2 memorial entity, 0x4 memorial info, 0x8 presenter, 0x10 full rebind
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    public MemorialItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 19 slots are the root at index 0 plus indices 1 to 18.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MemorialItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable comment count, which
        // executeBindings registers with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that mapBindings used to find each view, once the view has been
        // captured.
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countLayout.setTag(null);
        this.countText.setTag(null);
        this.durationText.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.countView = (android.widget.TextView) bindings[11];
        this.countView.setTag(null);
        this.bottomBarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.bottomBarLayout.setTag(null);
        this.coverImage.setTag(null);
        this.actionLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        authorClickListener = new ClickListener(this, 2);
        likeClickListener = new ClickListener(this, 6);
        shareClickListener = new ClickListener(this, 4);
        moreClickListener = new ClickListener(this, 5);
        closeClickListener = new ClickListener(this, 1);
        deleteClickListener = new ClickListener(this, 7);
        commentClickListener = new ClickListener(this, 3);
        // Sets bit 0x10, so the first executeBindings attaches the listeners. Because 0x10 falls
        // inside the 0x14 and 0x15 masks, it also reads and pushes every data value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; every mask in executeBindings includes 0x10, so a full pass
            // runs regardless of the other bits.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits 0x2 and 0x8, which no view mask reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24, 23 and 10 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable is not part of this layout.
        switch(variableId) {
            case 24 :
                setMemorialEntity((com.pritenor.video.common.data.entity.MemorialEntity) variable);
                return true;
            case 23 :
                setMemorialInfo((com.pritenor.video.common.data.info.MemorialInfo) variable);
                return true;
            case 10 :
                setPresenter((MemorialActionListener) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the comment count, is observed; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentCount(androidx.databinding.ObservableInt CommentCount, int fieldId) {
        switch (fieldId) {
            // ObservableInt reports a set() with fieldId 0, so a new count marks bit 0x1; any
            // other fieldId is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMemorialEntity(@Nullable com.pritenor.video.common.data.entity.MemorialEntity memorialEntity) {
        // The entity is read only by onItemClick at click time. Its bit 0x2 is in no view mask, so
        // the rebind it requests refreshes no views.
        this.mMemorialEntity = memorialEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setMemorialInfo(@Nullable com.pritenor.video.common.data.info.MemorialInfo MemorialInfo) {
        // Bit 0x4 falls inside both the 0x14 and 0x15 masks, so new info re-reads every text and
        // image value and re-registers the comment count.
        this.mMemorialInfo = MemorialInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MemorialActionListener Presenter) {
        // Bit 0x8 is in no mask. onItemClick reads mPresenter when a click happens, so a new
        // presenter takes effect without any view change.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentCountString = null;
        java.lang.String durationTextMemorialInfoDesc = null;
        java.lang.String coverImageMemorialInfoUrl = null;
        long MemorialInfoCreatedTime = 0;
        int subtitleTextVisibility = 0;
        int MemorialInfoCommentCountGet = 0;
        // Copying the fields to locals once keeps the whole pass on the same objects even if a
        // setter runs meanwhile.
        com.pritenor.video.common.data.entity.MemorialEntity memorialEntity = mMemorialEntity;
        com.pritenor.video.common.data.info.MemorialInfo memorialInfo = mMemorialInfo;
        int countViewVisibility = 0;
        java.lang.String avatarImageMemorialInfoAuthorAvatarUrl = null;
        com.pritenor.video.common.data.info.AuthorInfo MemorialInfoAuthor = null;
        MemorialActionListener presenter = mPresenter;
        java.lang.String nameTextMemorialInfoName = null;
        java.lang.String statusTextMemorialInfoCount = null;
        java.lang.String titleTextMemorialInfoAuthorName = null;
        androidx.databinding.ObservableInt commentCount = null;
        boolean flag = false;

        // Mask 0x14 means info changed (0x4) or a full rebind is due (0x10). With null
        // memorialInfo, every string stays null and the time stays 0, and those values are pushed
        // to the views below.
        if ((dirtyFlags & 0x14L) != 0) {



                if (memorialInfo != null) {
                    // read memorialInfo.createdTime
                    MemorialInfoCreatedTime = memorialInfo.getCreatedTime();
                    // read memorialInfo.name
                    nameTextMemorialInfoName = memorialInfo.getName();
                    // read memorialInfo.author
                    MemorialInfoAuthor = memorialInfo.getAuthor();
                    // read memorialInfo.desc
                    durationTextMemorialInfoDesc = memorialInfo.getDesc();
                    // read memorialInfo.count
                    statusTextMemorialInfoCount = memorialInfo.getCount();
                    // read memorialInfo.url
                    coverImageMemorialInfoUrl = memorialInfo.getUrl();
                }


                // A null author leaves both the author name and the avatar URL null.
                if (MemorialInfoAuthor != null) {
                    // read memorialInfo.author.name
                    titleTextMemorialInfoAuthorName = MemorialInfoAuthor.getName();
                    // read memorialInfo.author.avatarUrl
                    avatarImageMemorialInfoAuthorAvatarUrl = MemorialInfoAuthor.getAvatarUrl();
                }
        }

        // Mask 0x15 adds bit 0x1, so a count change alone refreshes only the subtitle text and the
        // two visibilities, not the fields read above.
        if ((dirtyFlags & 0x15L) != 0) {


                if (memorialInfo != null) {
                    // read memorialInfo.commentCount
                    commentCount = memorialInfo.getCommentCount();
                }
                // Listens to the new ObservableInt in slot 0 and drops the previous one. With null
                // it only unregisters, so the old info's count no longer triggers rebinds.
                updateRegistration(0, commentCount);


                // A null commentCount leaves the count at 0, so flag becomes false.
                if (commentCount != null) {
                    // read memorialInfo.commentCount.get()
                    MemorialInfoCommentCountGet = commentCount.get();
                }


                // read memorialInfo.commentCount.get() > 0
                flag = ((MemorialInfoCommentCountGet) > (0));
            if((dirtyFlags & 0x15L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read memorialInfo.commentCount.get() + ""
                commentCountString = (MemorialInfoCommentCountGet) + ("");

            if((dirtyFlags & 0x15L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // the count text shows only when there are comments, the placeholder view only when there are none
                if(flag) {
                        // 8 is View.GONE and 0 is View.VISIBLE. With a count of 3, flag is true:
                        // subtitleText shows "3" and countView is gone. With a count of 0,
                        // subtitleText is gone and countView is visible.
                        countViewVisibility = 8;
                } else {
                        countViewVisibility = 0;
                }
                if(flag) {
                        subtitleTextVisibility = 0;
                } else {
                        subtitleTextVisibility = 8;
                }
        }
        // The listener objects are final, so they are attached only on a full rebind and never
        // replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            // Mapping used here: avatarImage gets id 1, titleText 2, countText 3, coverImage 4,
            // bottomBarLayout 5, countLayout 6 and actionLayout 7.
            this.avatarImage.setOnClickListener(closeClickListener);
            this.titleText.setOnClickListener(authorClickListener);
            this.countLayout.setOnClickListener(likeClickListener);
            this.countText.setOnClickListener(commentClickListener);
            this.bottomBarLayout.setOnClickListener(moreClickListener);
            this.coverImage.setOnClickListener(shareClickListener);
            this.actionLayout.setOnClickListener(deleteClickListener);
        }



        if ((dirtyFlags & 0x14L) != 0) {

            // The adapters receive the values exactly as read, so they get null URLs and texts
            // when memorialInfo or its author is null.
            com.pritenor.video.common.binding.ImageBindingAdapter.setCircleImgUrl(this.avatarImage, avatarImageMemorialInfoAuthorAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextMemorialInfoAuthorName);
            // countText shows the creation time through TimeBindingAdapter, while the comment
            // count goes to subtitleText.
            com.pritenor.video.common.binding.TimeBindingAdapter.setTime(this.countText, MemorialInfoCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationTextMemorialInfoDesc);
            com.pritenor.video.common.binding.ImageBindingAdapter.setRadiusImgUrlExFour(this.coverImage, coverImageMemorialInfoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextMemorialInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextMemorialInfoCount);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The text is set even when the subtitle is then hidden, so it always matches the
            // current count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, commentCountString);
            this.subtitleText.setVisibility(subtitleTextVisibility);
            this.countView.setVisibility(countViewVisibility);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pritenor.video.common.data.entity.MemorialEntity localVarmMemorialEntity = mMemorialEntity;
        MemorialActionListener localVarpresenter = mPresenter;
        boolean localVarpresenterNotNull = (localVarpresenter) != (null);

        switch(sourceId) {
            // Ids 1, 2 and 3 call onMemorialEdit; 4 and 5 call onMemorialMore; 6 calls
            // onMemorialDelete; 7 calls onMemorialShare. Any other id does nothing.
            case 1:
            {

                if (localVarpresenterNotNull) {

                    localVarpresenter.onMemorialEdit(localVarmMemorialEntity);
                }
                break;
            }
            case 2:
            {

                if (localVarpresenterNotNull) {

                    localVarpresenter.onMemorialEdit(localVarmMemorialEntity);
                }
                break;
            }
            case 3:
            {

                if (localVarpresenterNotNull) {

                    localVarpresenter.onMemorialEdit(localVarmMemorialEntity);
                }
                break;
            }
            case 4:
            {

                if (localVarpresenterNotNull) {

                    localVarpresenter.onMemorialMore(localVarmMemorialEntity);
                }
                break;
            }
            case 5:
            {

                if (localVarpresenterNotNull) {

                    localVarpresenter.onMemorialMore(localVarmMemorialEntity);
                }
                break;
            }
            case 6:
            {

                if (localVarpresenterNotNull) {

                    localVarpresenter.onMemorialDelete(localVarmMemorialEntity);
                }
                break;
            }
            case 7:
            {

                if (localVarpresenterNotNull) {

                    localVarpresenter.onMemorialShare(localVarmMemorialEntity);
                }
                break;
            }
        }
    }

}
