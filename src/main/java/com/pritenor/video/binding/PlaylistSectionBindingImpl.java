/*
 * Binds one playlist section row: it shows the author's avatar from a MemorialInfo and the
 * description from a MemorialEntity, and routes taps on the row to a presenter. Each setter stores
 * its value, sets its own dirty bit, notifies listeners and requests a rebind. executeBindings
 * then takes a snapshot of the bits and the variables and updates only the views whose inputs
 * changed. The row's OnClickListener is attached once, on the full-rebind pass; each tap reads the
 * current presenter and entity at that moment.
 */
package com.pritenor.video.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.video.R;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.info.AuthorInfo;
import com.pritenor.video.common.data.info.MemorialInfo;
import com.pritenor.video.common.base.MemorialItemClickListener;
import com.pritenor.video.listener.ClickListener;

public class PlaylistSectionBindingImpl extends PlaylistSectionBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only three ids are listed; slots 1 and 2, the avatar and description views, carry
        // binding expressions and are filled by mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rightImg, 5);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * All bits set at first, so the binding is pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public PlaylistSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root, the two tagged expression views and the three views mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlaylistSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 1 avatar, 3 cover, 5 arrow, 2 description, 4
        // title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
        );
        // The tags on the expression views and the root are cleared once mapping is done, and
        // setRootTag then links this binding to the root.
        this.avatarView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        // Built with this binding as its ClickCallback and id 1; it is attached to the root only
        // when executeBindings sees bit 0x8.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the full-rebind flag; assignment replaces any single-variable bits, which
            // is harmless because 0x8 satisfies every mask in executeBindings.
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
        // Dispatches on the id; an unknown id returns false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        if (31 == variableId) {
            setMemorialEntity((MemorialEntity) variable);
        }
        else if (10 == variableId) {
            setPresenter((MemorialItemClickListener) variable);
        }
        else if (1 == variableId) {
            setMemorialInfo((MemorialInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemorialEntity(@Nullable MemorialEntity MemorialEntity) {
        this.memorialEntity = MemorialEntity;
        synchronized(this) {
            // Bit 0x1 marks memorialEntity; the presenter uses 0x2 and memorialInfo uses 0x4.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, so observers of that property see
        // the change.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable MemorialItemClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new presenter changes no view and takes
            // effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMemorialInfo(@Nullable MemorialInfo MemorialInfo) {
        this.memorialInfo = MemorialInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MemorialEntity memorialEntity = this.memorialEntity;
        MemorialItemClickListener presenter = this.presenter;
        MemorialInfo memorialInfo = this.memorialInfo;
        // memorialEntity.desc
        String memorialEntityDesc = null;
        // memorialInfo.author.avatarUrl
        String memorialInfoAuthorAvatarUrl = null;

        // 0x9 is entity or full rebind: after only setMemorialInfo the flags are 0x4, 0x4 & 0x9 is
        // 0, and descView keeps its text.
        if ((dirtyFlags & 0x9L) != 0) {
            if (memorialEntity != null) {
                memorialEntityDesc = memorialEntity.getDesc();
            }
        }
        // 0xc is info or full rebind; a null info or a null author leaves the URL null, and null
        // is what gets passed to the image adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            AuthorInfo memorialInfoAuthor = null;
            if (memorialInfo != null) {
                memorialInfoAuthor = memorialInfo.getAuthor();
            }
            if (memorialInfoAuthor != null) {
                memorialInfoAuthorAvatarUrl = memorialInfoAuthor.getAvatarUrl();
            }
        }
        // Same mask as above, so the avatar is refreshed exactly when the URL was recomputed: with
        // flags 0x4, 0x4 & 0xc is 4.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapter.setCircleImgUrl(this.avatarView, memorialInfoAuthorAvatarUrl);
        }
        // The listener does not depend on any variable, so it is attached only on the full-rebind
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs under the same 0x9 mask as the lookup, so descView receives the freshly read
            // description, or null when memorialEntity is null.
            TextViewBindingAdapter.setText(this.descView, memorialEntityDesc);
        }
    }

    /**
     * Reads both fields when the tap happens, so the latest presenter and entity are used; a null
     * presenter makes the tap do nothing, while a null entity is still passed to onMemorialClick.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // presenter not null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter
        MemorialItemClickListener presenter = this.presenter;
        // memorialEntity
        MemorialEntity memorialEntity = this.memorialEntity;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenterJavaLangObjectNull1 = (presenter) != (null);
            if (presenterJavaLangObjectNull1) {

                presenter.onMemorialClick(memorialEntity);
            }
        }
    }
}
