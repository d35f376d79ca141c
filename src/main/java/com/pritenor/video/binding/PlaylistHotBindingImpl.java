/*
 * Maps the hot-playlist header layout into ItemPlaylistHeaderHotBinding: the root, a
 * PlaylistCommonTitle title bar and a RecyclerView. mapBindings fills a three-slot array. The
 * private constructor hands all three slots to the superclass, clears the root's tag and attaches
 * the binding. invalidateAll then sets the one dirty flag, which executeBindings clears.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

/**
 * Concrete binding for item_playlist_header_hot. It only maps views: the root, the title bar and the list.
 */
public class PlaylistHotBindingImpl extends ItemPlaylistHeaderHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the title bar and slot 2 the list; the root takes slot 0 without an entry
        // here.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * Replaced by 0x1 in invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public PlaylistHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlaylistHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to the superclass as rootLayout instead of into a private field, which is
        // why its tag is cleared through this.rootLayout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.pritenor.video.common.widget.PlaylistCommonTitle) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
