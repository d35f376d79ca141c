/*
 * Binds a collection header layout to four variables. A CollectionHeaderInfo supplies the avatar,
 * author name, description, title and play count shown in the views. An AuthorInfo supplies the
 * observable subLoading and subscribed values that drive subscribeView. A MemorialEntity and a
 * click listener are read only when nameText is clicked. Each setter or observable change sets a
 * bit in mDirtyFlags and asks for a rebind; executeBindings then takes and clears those bits under
 * the lock and writes only the affected values into the views, while clicks go from mCallback1
 * into _internalCallbackOnClick.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritenor.video.R;

public class CollectionHeaderBindingImpl extends CollectionFeedPlayHeaderBinding implements com.pritenor.video.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound values take the fixed slots 7 to 11 of the bindings
        // array; slots 0 to 6 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_bg, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.foreground, 9);
        sViewsWithIds.put(R.id.fl_author_avatar, 10);
        sViewsWithIds.put(R.id.iv_play_count, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root once and fills a 12-element array, slots 0 to 11, which the private
     * constructor unpacks by index.
     */
    public CollectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CollectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch: local id 0 for subLoading and
        // id 1 for subscribed, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.pritenor.video.common.widget.SubscribeView2) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Once each bound view is held in a field, its lookup tag is cleared.
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeView.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.timeText.setTag(null);
        this.tvPlayCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pritenor.video.generated.callback.OnClickListener(this, 1);
        // This must come after every field above is assigned, because it schedules the first
        // executeBindings, which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, setting bit 0x40, which
                // every mask in executeBindings includes, so the next pass rewrites every view and
                // attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read takes the same lock the setters
            // write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id; any id other than 11, 31, 3 or 13 returns false
        // and stores nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setCollectionHeader((com.pritenor.video.common.data.info.CollectionHeaderInfo) variable);
        }
        else if (31 == variableId) {
            setMemorial((com.pritenor.video.common.data.entity.MemorialEntity) variable);
        }
        else if (3 == variableId) {
            setItemInfo((com.pritenor.video.comment.adapter.PlaylistHeaderDelegate.ClickListener) variable);
        }
        else if (13 == variableId) {
            setAuthor((com.pritenor.video.common.data.info.AuthorInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollectionHeader(@Nullable com.pritenor.video.common.data.info.CollectionHeaderInfo CollectionHeader) {
        this.mCollectionHeader = CollectionHeader;
        synchronized(this) {
            // Bit 0x4 triggers only the avatar, text and play-count branch guarded by mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMemorial(@Nullable com.pritenor.video.common.data.entity.MemorialEntity Memorial) {
        this.mMemorial = Memorial;
        synchronized(this) {
            // Bit 0x8 is in no executeBindings mask, so no view changes; the new memorial is
            // simply used at the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setItemInfo(@Nullable com.pritenor.video.comment.adapter.PlaylistHeaderDelegate.ClickListener ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // Bit 0x10 is likewise in no mask, because the listener is read only inside
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable com.pritenor.video.common.data.info.AuthorInfo Author) {
        this.mAuthor = Author;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61 and 0x62, so a new author makes the next pass re-read both
            // observables and move both watches to that author's instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls in executeBindings; returning true
        // tells the caller a rebind is needed, and an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onSubLoadingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSubscribedChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSubLoadingChange(androidx.databinding.ObservableBoolean SubLoading, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports from set(), a change to the whole value;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x61, so only the loading state of subscribeView is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubscribedChange(androidx.databinding.ObservableInt Subscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x62, so only the subscribe state is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setter that races this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so a concurrent setter cannot swap one of them
        // partway through this pass.
        com.pritenor.video.common.data.info.CollectionHeaderInfo collectionHeader = mCollectionHeader;
        androidx.databinding.ObservableBoolean author;
        java.lang.String collectionHeaderAuthorAvatar = null;
        long collectionHeaderPlayCount = 0;
        androidx.databinding.ObservableInt authorSubscribed;
        boolean authorSubLoadingGet = false;
        com.pritenor.video.common.data.info.AuthorInfo author1 = mAuthor;
        int subscribedInt_subscribed = 0;
        java.lang.String collectionHeaderDescription = null;
        java.lang.String collectionHeaderTitle = null;
        java.lang.String collectionHeaderAuthorName = null;
        com.pritenor.video.common.data.entity.MemorialEntity memorial = mMemorial;
        com.pritenor.video.comment.adapter.PlaylistHeaderDelegate.ClickListener itemInfo = mItemInfo;

        if ((dirtyFlags & 0x44L) != 0) {

                // With a null header, all five values stay null or 0, and those are still written
                // to the views below.
                if (collectionHeader != null) {
                    // read collectionHeader.authorAvatar
                    collectionHeaderAuthorAvatar = collectionHeader.getAuthorAvatar();
                    // read collectionHeader.authorName
                    collectionHeaderAuthorName = collectionHeader.getAuthorName();
                    // read collectionHeader.playCount
                    collectionHeaderPlayCount = collectionHeader.getPlayCount();
                    // read collectionHeader.description
                    collectionHeaderDescription = collectionHeader.getDescription();
                    // read collectionHeader.title
                    collectionHeaderTitle = collectionHeader.getTitle();
                }
        }
        // Mask 0x61 matches bit 0x1 (subLoading changed), 0x20 (new author) or 0x40 (full rebind).
        if ((dirtyFlags & 0x61L) != 0) {

                // read author.subLoading
                author = author1 != null ? author1.getSubLoading() : null;
                // Moves watch slot 0 to the current subLoading object, or drops it when the author
                // is null, so an old author's changes stop triggering rebinds.
                updateRegistration(0, author);


                // With no observable, the loading flag passed on stays false.
                if (author != null) {
                    // read author.subLoading.get()
                    authorSubLoadingGet = author.get();
                }
        }
        // Mask 0x62 matches bit 0x2, 0x20 or 0x40. For example, setAuthor alone gives 0x20, so
        // this block and the 0x61 block run while the 0x44 header block is skipped.
        if ((dirtyFlags & 0x62L) != 0) {

                // read author.subscribed
                authorSubscribed = author1 != null ? author1.getSubscribed() : null;
                // Slot 1 follows subscribed in the same way; when it is absent, the state passed
                // on is 0.
                updateRegistration(1, authorSubscribed);


                if (authorSubscribed != null) {
                    // read author.subscribed.get()
                    subscribedInt_subscribed = authorSubscribed.get();
                }
        }
        // This is the same 0x44 test as the read above, so views are written only in a pass that
        // just read their values.
        if ((dirtyFlags & 0x44L) != 0) {

            com.pritenor.video.common.binding.ImageBindingAdapter.setCircleImgUrl(this.coverImage, collectionHeaderAuthorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, collectionHeaderAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, collectionHeaderDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, collectionHeaderTitle);
            // count
            com.pritenor.video.common.binding.CountBindingAdapter.setPlayCount(this.tvPlayCount, collectionHeaderPlayCount);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setSubscribeState receives the raw int from subscribed, or 0 when the author or its
            // observable is null.
            com.pritenor.video.common.binding.SubscribeBindingAdapter.setSubscribeState(this.subscribeView, subscribedInt_subscribed);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.pritenor.video.common.binding.SubscribeBindingAdapter.setSubLoadingState(this.subscribeView, authorSubLoadingGet);
        }
        // Only a full rebind (bit 0x40) sets the listener; mCallback1 never changes, so later
        // passes skip this.
        if ((dirtyFlags & 0x40L) != 0) {

            this.nameText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not examined because mCallback1 is the only callback; only the listener is
        // null-checked, so a null memorial is passed through as it is.
        com.pritenor.video.comment.adapter.PlaylistHeaderDelegate.ClickListener itemInfo = mItemInfo;
        com.pritenor.video.common.data.entity.MemorialEntity memorial = mMemorial;
        // itemInfo != null
        boolean itemInfoJavaLangObjectNull = false;



        itemInfoJavaLangObjectNull = (itemInfo) != (null);
        if (itemInfoJavaLangObjectNull) {




            itemInfo.onPlaylistClicked(memorial);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
