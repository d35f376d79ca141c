/*
 * Renders an AuthorInfo into the author search row and keeps it live. Three observables of the
 * AuthorInfo (sub-loading flag, subscriber count and subscribed state) are registered as local
 * fields 0 to 2. Their change callbacks, the listener and info setters, and invalidateAll each set
 * bits in mDirtyFlags. executeBindings snapshots and clears those bits, re-reads only what the set
 * bits require, and re-registers the observables it reads. It then pushes values to the views
 * through the binding adapters, and the whole row receives the click listener.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritenor.video.R;
import com.pritenor.video.common.binding.CountBindingAdapter;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.binding.SubscribeBindingAdapter;

public class SearchAuthorItemBindingImpl extends SearchAuthorItemBinding  {
    /**
     * Bits: 0x1 sub-loading changed, 0x2 subscriber count changed, 0x4 subscribed state changed,
     * 0x8 click listener set, 0x10 author info set, 0x40 full invalidation. The initial -1 marks
     * everything dirty.
     */
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Only the name view has an id entry (slot 6); mapBindings places the
        // other views in slots 1 to 5 without one.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_author_name, 6);
    }

    public SearchAuthorItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchAuthorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: the sub-loading, subscriber-count and subscribed
        // observables registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.pritenor.video.common.widget.SubscribeView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the tags on the mapped views once their slots are filled.
        this.authorDesc.setTag(null);
        this.subCountText.setTag(null);
        this.avatarImage.setTag(null);
        this.videoCountText.setTag(null);
        this.subscribeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests, so a full invalidation
                // refreshes every view and re-registers every observable.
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
            // Routes a variable id to its setter. Any id other than 19, 14 or 13 leaves the
            // binding unchanged and returns false.
            if (19 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (14 == variableId) {
                setAuthorInfo((com.pritenor.video.common.data.info.AuthorInfo) variable);
            }
            else if (13 == variableId) {
                setAuthorEntity((com.pritenor.video.common.data.entity.AuthorEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x8 only matches the 0x48 test, so a new listener updates the root's click
            // handler without re-reading author data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAuthorInfo(@androidx.annotation.Nullable com.pritenor.video.common.data.info.AuthorInfo authorInfo) {
        this.mAuthorInfo = authorInfo;
        synchronized(this) {
            // Bit 0x10 is in every author-data mask. A new AuthorInfo therefore re-reads all its
            // fields and moves the registrations to the new object's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAuthorEntity(@androidx.annotation.Nullable com.pritenor.video.common.data.entity.AuthorEntity authorEntity) {
        this.mAuthorEntity = authorEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is sub-loading, 1 is subscriber
        // count and 2 is subscribed.
        switch (localFieldId) {
            case 0 :
                return onChangeSubLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSubCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSubscribed((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubLoading(androidx.databinding.ObservableBoolean SubLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // fieldId 0 means the observable's own value changed. Setting 0x1 and
                    // returning true makes the base class schedule a rebind that touches only the
                    // loading state.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubCount(androidx.databinding.ObservableInt SubCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Example: the subscriber count changes and bit 0x2 is set. The next pass
                    // enters only the 0x52 blocks and refreshes the fans count text alone.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubscribed(androidx.databinding.ObservableInt Subscribed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 drives only the subscribe state of subscribeView on the next pass.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so bits set by callbacks during this pass trigger
            // a later pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.pritenor.video.common.data.info.AuthorInfo authorInfo = mAuthorInfo;
        // These defaults stand when authorInfo or one of its observables is null: null texts, zero
        // counts and false loading.
        androidx.databinding.ObservableBoolean authorInfoHasSubLoading = null;
        java.lang.String authorInfoGetDesc = null;
        int authorInfoGetVideoCount = 0;
        java.lang.String authorInfoGetAvatarUrl = null;
        androidx.databinding.ObservableInt authorInfoHasSubCount = null;
        androidx.databinding.ObservableInt authorInfoHasSubscribed = null;
        boolean authorInfoHasSubLoadingGet = false;
        int authorInfoHasSubCountGet = 0;
        int authorInfoHasSubscribedGet = 0;

        // 0x57 combines every bit that needs author data, so a pass caused only by the click
        // listener skips reading authorInfo.
        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (authorInfo != null) {
                    authorInfoHasSubLoading = authorInfo.getSubLoading();
                }
                // Registering even a null value swaps the listener to the current observable, so
                // changes from a previous AuthorInfo stop reaching this binding.
                updateRegistration(0, authorInfoHasSubLoading);

                if (authorInfoHasSubLoading != null) {
                    authorInfoHasSubLoadingGet = authorInfoHasSubLoading.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (authorInfo != null) {
                    authorInfoHasSubCount = authorInfo.getSubCount();
                }
                updateRegistration(1, authorInfoHasSubCount);

                if (authorInfoHasSubCount != null) {
                    authorInfoHasSubCountGet = authorInfoHasSubCount.get();
                }
            }
            // Video count, description and avatar are plain values with no observer, so they
            // refresh only on a new AuthorInfo or a full invalidation.
            if ((dirtyFlags & 0x50L) != 0) {
                if (authorInfo != null) {
                    authorInfoGetVideoCount = authorInfo.getVideoCount();
                    authorInfoGetDesc = authorInfo.getDesc();
                    authorInfoGetAvatarUrl = authorInfo.getAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (authorInfo != null) {
                    authorInfoHasSubscribed = authorInfo.getSubscribed();
                }
                updateRegistration(2, authorInfoHasSubscribed);

                if (authorInfoHasSubscribed != null) {
                    authorInfoHasSubscribedGet = authorInfoHasSubscribed.get();
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The listener goes on the whole row's root, not on a child view.
            this.mRootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorDesc, authorInfoGetDesc);
            ImageBindingAdapter.setCircleImgUrl(this.avatarImage, authorInfoGetAvatarUrl);
            CountBindingAdapter.setVideoCount(this.videoCountText, authorInfoGetVideoCount);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Driven by bits 0x40, 0x10 or 0x2, so the count text tracks the observable between
            // full rebinds.
            CountBindingAdapter.setFansCount(this.subCountText, authorInfoHasSubCountGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            SubscribeBindingAdapter.setSubscribeState(this.subscribeView, authorInfoHasSubscribedGet);
        }
        // Loading state is applied separately from subscribe state, so a loading change (0x1)
        // leaves the setSubscribeState call out of the pass.
        if ((dirtyFlags & 0x51L) != 0) {
            SubscribeBindingAdapter.setSubLoadingState(this.subscribeView, authorInfoHasSubLoadingGet);
        }
    }
}
