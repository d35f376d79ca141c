/*
 * Keeps the author detail screen's views in step with an AuthorInfo object and two click
 * listeners. The constructor collects the layout's views into a 20-slot array, hands most of them
 * to the superclass and queues a full first bind. Setters, and change callbacks from three
 * observable fields of AuthorInfo, only OR a bit into mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * bits are set, following the flag table at the end of the class. The three observables sit in
 * local slots 0 to 2 and are re-registered on every pass that reads them.
 */
package com.pritenor.video.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class AuthorDetailBinding2 extends LayoutAuthorDetailBinding  {

    /**
     * No included layouts carry bindings of their own, so mapBindings receives null here.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array,
     * 11 to 19; slots 0 to 10 are found by their binding tags instead.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.author_detail_appbar, 11);
        sViewsWithIds.put(R.id.author_detail_collapsing, 12);
        sViewsWithIds.put(R.id.author_detail_collapsingLayout, 13);
        sViewsWithIds.put(R.id.author_detail_info, 14);
        sViewsWithIds.put(R.id.author_detail_devide, 15);
        sViewsWithIds.put(R.id.author_detail_sub_fans, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.author_detail_tab, 18);
        sViewsWithIds.put(R.id.author_detail_pager, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final TextView descText;
    @androidx.annotation.NonNull
    private final ImageView backButton;
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Holds one bit per source, as the flag table below lists. Starting at -1 sets every bit, so
     * hasPendingBindings is true at once; the constructor's invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public AuthorDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree and fills an array of 20 slots, indices 0 to 19, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AuthorDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observable slots 0, 1 and 2, which onFieldChange
        // switches on and updateRegistration fills.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.pritenor.video.common.widget.SubscribeView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (com.pritenor.video.common.widget.SubscribeView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // The binding tags were needed only while mapBindings looked the views up; clearing them
        // leaves each view's tag free for other use.
        this.avatar.setTag(null);
        this.subscribeButton.setTag(null);
        this.titleView.setTag(null);
        this.followersView.setTag(null);
        this.descriptionView.setTag(null);
        this.subscribeFloat.setTag(null);
        this.worksCountView.setTag(null);
        this.fansCountView.setTag(null);
        // Slots 0, 3 and 8 are not passed to the superclass, so this class keeps them as private
        // fields.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[3];
        this.descText.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[8];
        this.backButton.setTag(null);
        // Links this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // Queues the first full pass; without it the views would keep their layout defaults until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (17 == variableId) {
            setShareListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setFollowListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setAuthorInfo((com.pritenor.video.common.data.info.AuthorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareListener(@androidx.annotation.Nullable android.view.View.OnClickListener ShareListener) {
        this.shareListener = ShareListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFollowListener(@androidx.annotation.Nullable android.view.View.OnClickListener FollowListener) {
        this.followListener = FollowListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorInfoSubLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAuthorInfoSubCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAuthorInfoSubscribed((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorInfoSubLoading(androidx.databinding.ObservableBoolean AuthorInfoSubLoading, int fieldId) {
        // Observable primitives report a change with field id 0; only then is the bit set and true
        // returned, which tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthorInfoSubCount(androidx.databinding.ObservableInt AuthorInfoSubCount, int fieldId) {
        // Bit 0x2 falls only in the 0x62 masks, so a subscriber count change rewrites titleView
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthorInfoSubscribed(androidx.databinding.ObservableInt AuthorInfoSubscribed, int fieldId) {
        // Bit 0x4 falls only in the 0x64 masks, which refresh the subscribe state of both
        // subscribe views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAuthorInfo(@androidx.annotation.Nullable com.pritenor.video.common.data.info.AuthorInfo AuthorInfo) {
        this.authorInfo = AuthorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, instead of having its bits wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of false, 0 and null are what the views receive when authorInfo, or one
        // of its observables, is null.
        boolean authorInfoSubLoading = false;
        com.pritenor.video.common.data.info.AuthorInfo authorInfo = this.authorInfo;
        int authorInfoVideoCount = 0;
        int authorInfoSubscribed = 0;
        java.lang.String authorInfoName = null;
        java.lang.String authorInfoAvatarUrl = null;
        androidx.databinding.ObservableBoolean authorInfoSubLoading1 = null;
        int authorInfoMemorialCount = 0;
        int authorInfoSubCount = 0;
        java.lang.String authorInfoDesc = null;
        androidx.databinding.ObservableInt authorInfoSubscribed1 = null;
        androidx.databinding.ObservableInt authorInfoSubCount1 = null;
        android.view.View.OnClickListener followListener = this.followListener;
        android.view.View.OnClickListener shareListener = this.shareListener;

        // Mask 0x60 is authorInfo (0x20) or full invalidation (0x40). The plain getters are read
        // only then, because no change callback covers them. Example: after invalidateAll, 0x40 &
        // 0x60 is non-zero, so this block runs.
        if ((dirtyFlags & 0x60L) != 0) {



                if (authorInfo != null) {
                    // read authorInfo.videoCount
                    authorInfoVideoCount = authorInfo.getVideoCount();
                    // read authorInfo.avatarUrl
                    authorInfoAvatarUrl = authorInfo.getAvatarUrl();
                    // read authorInfo.name
                    authorInfoName = authorInfo.getName();
                    // read authorInfo.memorialCount
                    authorInfoMemorialCount = authorInfo.getMemorialCount();
                    // read authorInfo.desc
                    authorInfoDesc = authorInfo.getDesc();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {


                if (authorInfo != null) {
                    // read authorInfo.subLoading
                    authorInfoSubLoading1 = authorInfo.getSubLoading();
                }
                // This is called even with null, so the registration left from a previous
                // AuthorInfo is replaced and later changes to the old object no longer mark this
                // binding dirty.
                updateRegistration(0, authorInfoSubLoading1);


                if (authorInfoSubLoading1 != null) {
                    // read authorInfo.subLoading.get()
                    authorInfoSubLoading = authorInfoSubLoading1.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (authorInfo != null) {
                    // read authorInfo.subCount
                    authorInfoSubCount1 = authorInfo.getSubCount();
                }
                updateRegistration(1, authorInfoSubCount1);


                if (authorInfoSubCount1 != null) {
                    // read authorInfo.subCount.get()
                    authorInfoSubCount = authorInfoSubCount1.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (authorInfo != null) {
                    // read authorInfo.subscribed
                    authorInfoSubscribed1 = authorInfo.getSubscribed();
                }
                updateRegistration(2, authorInfoSubscribed1);


                if (authorInfoSubscribed1 != null) {
                    // read authorInfo.subscribed.get()
                    authorInfoSubscribed = authorInfoSubscribed1.get();
                }
        }
        // This uses the same mask as the read block, so these views are written only with values
        // just read; a null authorInfo writes null text and zero counts.
        if ((dirtyFlags & 0x60L) != 0) {

            com.pritenor.video.common.binding.ImageBindingAdapter.setCircleImgUrl(this.avatar, authorInfoAvatarUrl);
            com.pritenor.video.common.binding.CountBindingAdapter.setMemorialCount(this.followersView, authorInfoMemorialCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, authorInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.worksCountView, authorInfoName);
            com.pritenor.video.common.binding.CountBindingAdapter.setVideoCount(this.fansCountView, authorInfoVideoCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, authorInfoDesc);
        }
        // Mask 0x50 is followListener (0x10) or full invalidation. Both subscribe views share one
        // listener, and a null listener is passed on as it is.
        if ((dirtyFlags & 0x50L) != 0) {

            this.subscribeButton.setOnClickListener(followListener);
            this.subscribeFloat.setOnClickListener(followListener);
        }
        // Mask 0x64 matches the read block for subscribed, so authorInfoSubscribed always holds a
        // freshly read value when this runs.
        if ((dirtyFlags & 0x64L) != 0) {

            com.pritenor.video.common.binding.SubscribeBindingAdapter.setSubscribeState(this.subscribeButton, authorInfoSubscribed);
            com.pritenor.video.common.binding.SubscribeBindingAdapter.setSubscribeState(this.subscribeFloat, authorInfoSubscribed);
        }
        // Example: subLoading changes, onChangeAuthorInfoSubLoading sets 0x1, and on the next pass
        // only the two 0x61 blocks run, re-reading the boolean and passing it to both subscribe
        // views.
        if ((dirtyFlags & 0x61L) != 0) {

            com.pritenor.video.common.binding.SubscribeBindingAdapter.setSubLoadingState(this.subscribeButton, authorInfoSubLoading);
            com.pritenor.video.common.binding.SubscribeBindingAdapter.setSubLoadingState(this.subscribeFloat, authorInfoSubLoading);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.pritenor.video.common.binding.CountBindingAdapter.setFansCount(this.titleView, authorInfoSubCount);
        }
        // Mask 0x48 is shareListener (0x8) or full invalidation; the share listener goes on the
        // view held in backButton.
        if ((dirtyFlags & 0x48L) != 0) {

            this.backButton.setOnClickListener(shareListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): authorInfo.subLoading
        flag 1 (0x2L): authorInfo.subCount
        flag 2 (0x4L): authorInfo.subscribed
        flag 3 (0x8L): shareListener
        flag 4 (0x10L): followListener
        flag 5 (0x20L): authorInfo
        flag 6 (0x40L): null
    flag mapping end*/
}
