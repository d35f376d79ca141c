/*
 * Binds one playlist tile: the cover image, video count and short title come from a
 * MemorialEntity, and a tap on the whole tile is passed, with that entity, to a
 * MemorialItemClickListener. Setters store their value, set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits, rewrites the three views when the memorial bit
 * or the full-refresh bit is set, and attaches the click listener only on a full refresh. No
 * observables are registered, so the views change only through the setters or invalidateAll.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.ui.widget.RatioImageView;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.listener.ClickListener;
import com.pritenor.video.common.base.MemorialItemClickListener;

public class ItemPlaylistHotBindingImpl extends ItemPlaylistHotBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so all four slots that mapBindings fills come from the layout
     * itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView titleText2;

    private ItemPlaylistHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base class, slot 2 becomes count and slot 1 becomes coverImage. The 0 means there
        // are no observable slots.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RatioImageView) bindings[1]
        );
        this.count.setTag(null);
        this.coverImage.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        // Slot 3 is the short-title view, held only in this class because the base exposes no
        // field for it.
        this.titleText2 = (TextView) bindings[3];
        this.titleText2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    public ItemPlaylistHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, the full-refresh bit, which both masks in executeBindings include.
            mDirtyFlags = 4L;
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
        // Ids 10 and 31 match the ones the setters pass to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setPresenter((MemorialItemClickListener) variable);
        } else if (31 == variableId) {
            setMemorial((MemorialEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MemorialItemClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, because the presenter is read at click
            // time in onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setMemorial(@Nullable MemorialEntity Memorial) {
        this.mMemorial = Memorial;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int memorialVideoCount = 0;
        java.lang.String memorialTitleShort = null;
        java.lang.String memorialVideoCountJavaLangObjectNull = null;
        java.lang.String memorialCover = null;
        MemorialItemClickListener presenter = mPresenter;
        MemorialEntity memorial = mMemorial;

        // 0x6 covers a new memorial (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // With memorial null, all three values keep their defaults. memorialVideoCount stays
            // 0, so String.valueOf gives "0" and the count view shows 0, while the cover and title
            // receive null.
            if (memorial != null) {
                // read memorial.titleShort
                memorialTitleShort = memorial.getTitleShort();
                // read memorial.videoCount
                memorialVideoCount = memorial.getVideoCount();
                // read memorial.cover
                memorialCover = memorial.getCover();
            }


            // read String.valueOf(memorial.videoCount)
            memorialVideoCountJavaLangObjectNull = java.lang.String.valueOf(memorialVideoCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.count, memorialVideoCountJavaLangObjectNull);
            ImageBindingAdapter.setRoundRectUrl(this.coverImage, memorialCover, 0);
            TextViewBindingAdapter.setText(this.titleText2, memorialTitleShort);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        MemorialItemClickListener presenter = mPresenter;
        // memorial
        MemorialEntity memorial = mMemorial;


        // A null presenter drops the tap; the memorial passed along may itself be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onMemorialClick(memorial);
        }
    }
    // callbacks
    private final View.OnClickListener mCallback1;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): memorial
        flag 2 (0x4L): null
    flag mapping end*/
}
