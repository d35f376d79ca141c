/*
 * Binds an author row: the avatar, name and subscribe widget are driven from an AuthorInfo, and
 * taps on the avatar or name go to a holder listener together with an AuthorEntity. Setters store
 * a variable, set its dirty bit and request a rebind; executeBindings then copies and clears the
 * bits and redoes only the view updates whose masks match. Two observables from AuthorInfo,
 * subLoading and subscribed, are registered in slots 0 and 1, so their changes come back through
 * onFieldChange as bits 0x1 and 0x2 without any setter call. Clicks arrive through two
 * ClickListener objects whose ids 1 and 2 select the case in onItemClick.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.video.R;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.binding.SubscribeBindingAdapter;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.widget.SubscribeView;
import com.pritenor.video.listener.ClickListener;
import com.pritenor.video.author.VideoDetailAuthorVideoHolder;

public class ItemAuthorBindingImpl extends VideoDetailAuthorBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the divider is looked up by id, in slot 4. Slots 0 to 3 are filled by mapBindings
        // from the layout itself, which gives the five slots requested in the constructor.
        sViewsWithIds.put(R.id.divider, 4);
    }

    private ItemAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the updateRegistration calls for slots
        // 0 and 1. The views reach the base constructor in slot order 0, 4, 1, 3, 2.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (View) bindings[4]
                , (ImageView) bindings[1]
                , (SubscribeView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.subscribeView.setTag(null);
        this.tvAuthorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Id 2 is the listener executeBindings attaches to the name, and id 1 the one it attaches
        // to the avatar. Each id reaches onItemClick as sourceId.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    public ItemAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-refresh bit. Every mask in executeBindings (0x30, 0x31, 0x32,
            // 0x20) includes it, so all views are rewritten and both listeners are attached.
            mDirtyFlags = 32L;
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
        // Each id checked here matches the one its setter passes to notifyPropertyChanged. An
        // unknown id stores nothing and returns false.
        boolean variableSet = true;
        if (31 == variableId) {
            setAuthorEntity((AuthorEntity) variable);
        } else if (3 == variableId) {
            setSubscribeState((VideoDetailAuthorVideoHolder.ClickListener) variable);
        } else if (1 == variableId) {
            setAuthorInfo((AuthorInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuthorEntity(@Nullable AuthorEntity AuthorEntity) {
        this.mAuthorEntity = AuthorEntity;
        synchronized (this) {
            // Bit 0x4 is not tested in executeBindings. The entity is read only in onItemClick, so
            // this rebind changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setSubscribeState(@Nullable VideoDetailAuthorVideoHolder.ClickListener SubscribeState) {
        this.mSubscribeState = SubscribeState;
        synchronized (this) {
            // Bit 0x8 is likewise untested in executeBindings; the listener takes effect on the
            // next tap through onItemClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAuthorInfo(@Nullable AuthorInfo AuthorInfo) {
        this.mAuthorInfo = AuthorInfo;
        synchronized (this) {
            // Bit 0x10 falls inside masks 0x30, 0x31 and 0x32, so a new AuthorInfo refreshes the
            // avatar, the name, both observable registrations and both subscribe states.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authorInfoAvatarUrl = null;
        int authorInfoSubscribedGet = 0;
        ObservableInt authorInfoSubscribed = null;
        // Each field is read once into a local, so the whole pass works with the same references
        // even if a setter replaces a field during it.
        AuthorEntity authorEntity = mAuthorEntity;
        AuthorInfo authorInfo = mAuthorInfo;
        VideoDetailAuthorVideoHolder.ClickListener subscribeState = mSubscribeState;
        boolean authorInfoSubLoadingGet = false;
        java.lang.String authorInfoName = null;
        ObservableBoolean authorInfoSubLoading = null;

        // 0x33 is the union of the three inner masks, so when only 0x4 or 0x8 is set, nothing
        // inside this block runs.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (authorInfo != null) {
                    // read authorInfo.avatarUrl
                    authorInfoAvatarUrl = authorInfo.getAvatarUrl();
                    // read authorInfo.name
                    authorInfoName = authorInfo.getName();
                }
            }
            // Example: when only subscribed changes, onChangeSubscribed sets 0x2, so dirtyFlags is
            // 0x2. Masks 0x30 and 0x31 miss and 0x32 hits, so only subscribed is re-read and only
            // setSubscribeState is called.
            if ((dirtyFlags & 0x31L) != 0) {
                if (authorInfo != null) {
                    // read authorInfo.subLoading
                    authorInfoSubLoading = authorInfo.getSubLoading();
                }
                // Registers the current subLoading observable in slot 0, so its later changes
                // arrive through onFieldChange with localFieldId 0.
                updateRegistration(0, authorInfoSubLoading);

                // With a null authorInfo or observable the value stays false, so
                // setSubLoadingState receives false.
                if (authorInfoSubLoading != null) {
                    // read authorInfo.subLoading.get()
                    authorInfoSubLoadingGet = authorInfoSubLoading.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (authorInfo != null) {
                    // read authorInfo.subscribed
                    authorInfoSubscribed = authorInfo.getSubscribed();
                }
                // Same pattern as slot 0, but for the subscribed ObservableInt in slot 1.
                updateRegistration(1, authorInfoSubscribed);

                // Falls back to 0 when there is no observable.
                if (authorInfoSubscribed != null) {
                    // read authorInfo.subscribed.get()
                    authorInfoSubscribedGet = authorInfoSubscribed.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ImageBindingAdapter.setCircleImgUrl(this.avatarImage, authorInfoAvatarUrl);
            TextViewBindingAdapter.setText(this.tvAuthorName, authorInfoName);
        }
        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.avatarImage.setOnClickListener(mCallback1);
            this.tvAuthorName.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            SubscribeBindingAdapter.setSubscribeState(this.subscribeView, authorInfoSubscribedGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            SubscribeBindingAdapter.setSubLoadingState(this.subscribeView, authorInfoSubLoadingGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the updateRegistration calls: 0 for subLoading and 1 for
                // subscribed.
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSubscribed((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubscribed(ObservableInt subscribed, int fieldId) {
        // Same rule as onChangeLoading, but this sets bit 0x2, which the 0x32 mask picks up.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // authorEntity
        AuthorEntity authorEntity = mAuthorEntity;
        // subscribeState
        VideoDetailAuthorVideoHolder.ClickListener subscribeState = mSubscribeState;


        // Both cases do the same thing. With a listener set, the current entity is passed to
        // onAuthorClicked, and it may be null; with no listener the tap is dropped.
        switch (sourceId) {
            case 1: {
                // subscribeState != null
                boolean subscribeStateJavaLangObjectNull = false;


                subscribeStateJavaLangObjectNull = (subscribeState) != (null);
                if (subscribeStateJavaLangObjectNull) {


                    subscribeState.onAuthorClicked(authorEntity);
                }
                break;
            }
            case 2: {
                // subscribeState != null
                boolean subscribeStateJavaLangObjectNull = false;


                subscribeStateJavaLangObjectNull = (subscribeState) != (null);
                if (subscribeStateJavaLangObjectNull) {


                    subscribeState.onAuthorClicked(authorEntity);
                }
                break;
            }
        }
    }
    // callbacks
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): authorInfo.subLoading
        flag 1 (0x2L): authorInfo.subscribed
        flag 2 (0x4L): authorEntity
        flag 3 (0x8L): subscribeState
        flag 4 (0x10L): authorInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
