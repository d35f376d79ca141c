/*
 * Keeps an author row (avatar, name, description and subscribe control) in step with an AuthorInfo
 * and two observable fields read from it. setAuthor and the observable callbacks each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and re-reads only the author values the bits cover. It then re-registers listeners on the
 * current observables and pushes the values to the views through binding adapters. Flag 3, set by
 * invalidateAll, forces every group to refresh.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.common.data.info.AuthorInfo;

public class ItemAuthorBindingImpl2 extends ItemAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds all five views by the binding tags in the layout
        // rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAuthorBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAuthorBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two observables: slot 0 is author.subLoading and
        // slot 1 is author.subscribed. Views come by tag index: container 0, avatarView 1,
        // subscribeView 2, nameView 3, descView 4.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.pritenor.video.common.widget.SubscribeView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.descView.setTag(null);
        this.container.setTag(null);
        this.nameView.setTag(null);
        this.subscribeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable id 13 is accepted and routed to setAuthor. Any other id returns false, so
        // the caller knows it was not handled.
        if (13 == variableId) {
            setAuthor((AuthorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthor(@Nullable AuthorInfo Author) {
        this.mAuthor = Author;
        synchronized(this) {
            // Bit 0x4 marks the author itself as replaced, which makes executeBindings refresh all
            // three groups.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot given to updateRegistration in executeBindings, so 0 is
            // subLoading and 1 is subscribed.
            case 0 :
                return onSubLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSubscribedChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSubLoadingChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Field id 0 is the whole-value change an observable reports when it is set. Only that
        // change marks bit 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubscribedChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int subscribedGet = 0;
        java.lang.String authorDesc = null;
        java.lang.String authorName = null;
        com.pritenor.video.common.data.info.AuthorInfo author = mAuthor;
        boolean subLoadingGet = false;
        androidx.databinding.ObservableInt subscribed = null;
        java.lang.String authorAvatarUrl = null;
        androidx.databinding.ObservableBoolean subLoading = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf matches any of the four bits. The masks below group them: 0xd (bits 0, 2, 3)
        // refreshes subLoading, 0xc (bits 2, 3) the texts and avatar, and 0xe (bits 1, 2, 3)
        // subscribed. For example, a change to author.subscribed alone sets 0x2, which only 0xe
        // matches, so only setSubscribeState runs.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (author != null) {
                            // read author.subLoading
                            subLoading = author.getSubLoading();
                        }
                        // This call runs even when author is null, so the listener on a previous
                        // author's subLoading is dropped. With an author present, it moves the
                        // slot 0 listener to the new observable.
                        updateRegistration(0, subLoading);


                        if (subLoading != null) {
                            // read author.subLoading.get()
                            subLoadingGet = subLoading.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (author != null) {
                            // read author.name
                            authorName = author.getName();
                            // read author.desc
                            authorDesc = author.getDesc();
                            // read author.avatarUrl
                            authorAvatarUrl = author.getAvatarUrl();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (author != null) {
                            // read author.subscribed
                            subscribed = author.getSubscribed();
                        }
                        // Works like slot 0: moves or drops the slot 1 listener, so later changes
                        // to subscribed reach onSubscribedChanged.
                        updateRegistration(1, subscribed);


                        if (subscribed != null) {
                            // read author.subscribed.get()
                            subscribedGet = subscribed.get();
                        }
                }
        }
        // With a null author the text views receive null and the avatar adapter gets a null URL,
        // while subscribedGet and subLoadingGet stay 0 and false.
        if ((dirtyFlags & 0xcL) != 0) {

            com.pritenor.video.common.binding.ImageBindingAdapter.setCircleImgUrl(this.avatarView, authorAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, authorDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, authorName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.pritenor.video.common.binding.SubscribeBindingAdapter.setSubscribeState(this.subscribeView, subscribedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.pritenor.video.common.binding.SubscribeBindingAdapter.setSubLoadingState(this.subscribeView, subLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): author.subLoading
        flag 1 (0x2L): author.subscribed
        flag 2 (0x4L): author
        flag 3 (0x8L): null
    flag mapping end*/
}
