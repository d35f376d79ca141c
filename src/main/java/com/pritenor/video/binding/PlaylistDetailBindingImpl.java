/*
 * Binds the playlist detail screen: a CoordinatorLayout holding a collapsing toolbar, a clickable
 * ImageView and two included layouts. Its own state is a single View.OnClickListener, set through
 * setClickListener or setVariable with id 17, which executeBindings applies to mboundView2.
 * Invalidation, pending-binding checks, the lifecycle owner and each binding pass are all
 * forwarded to headerBinding and sectionBinding, so the parent and its included bindings are
 * refreshed together.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class PlaylistDetailBindingImpl extends PlaylistDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots, one per bound element. setIncludes places comment_bottom, inside the
        // view at slot 0, into slot 4, and item_collection_feed_play_header, inside the view at
        // slot 1, into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0,
            new String[] {"comment_bottom"},
            new int[] {4},
            new int[] {R.layout.comment_bottom});
        sIncludes.setIncludes(
            1,
            new String[] {"item_collection_feed_play_header"},
            new int[] {3},
            new int[] {com.pritenor.video.R.layout.item_collection_feed_play_header});
        // Views that have ids but no bound values take slots 5 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_bg, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.playlist_detail_title, 9);
        sViewsWithIds.put(R.id.title_divider, 10);
        sViewsWithIds.put(tv.velvabex.vitamin.R.id.tab, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public PlaylistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-element array, including the included bindings in slots 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlaylistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two onFieldChange ids: 0 for the header include and 1 for the bottom
        // include.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.pritenor.video.binding.CommentBottomBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.pritenor.video.binding.CollectionFeedPlayHeaderBinding) bindings[3]
            , (com.pritenor.ui.widget.tab.TabLayout2) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[7]
            , (com.pritenor.video.common.widget.ViewPagerDealMultiTouch) bindings[12]
            );
        // The root, the collapsing toolbar and the image are held privately; only the image is
        // written to, in executeBindings.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the fields are set, because it reaches headerBinding and sectionBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit covered by mask 0xc; the includes are invalidated
                // as well, so each rewrites all of its views on the next pass.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        sectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when either include has dirty bits, because
        // their passes run from this one.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false and nothing is stored.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, so the next pass re-applies the listener to mboundView2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes need the owner too, so it is passed on to them after the base class stores
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        sectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.pritenor.video.binding.CollectionFeedPlayHeaderBinding) object, fieldId);
            case 1 :
                return onChangeBottomInclude((com.pritenor.video.binding.CommentBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pritenor.video.binding.CollectionFeedPlayHeaderBinding Include, int fieldId) {
        // Field id 0 means the include changed as a whole. Bits 0x1 and 0x2 fall in no
        // executeBindings mask, since 0x1 & 0xc and 0x2 & 0xc are both 0, so they only mark the
        // binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomInclude(com.pritenor.video.binding.CommentBottomBinding BottomInclude, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a concurrent setter
            // marks the next pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0xc matches 0x4 (listener set) or 0x8 (full rebind); a null listener is passed on
        // and clears any earlier one.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(clickListener);
        }
        // Every pass also runs the includes' pending bindings, after the parent's own view update
        // and whatever the parent's flags were.
        executeBindingsOn(headerBinding);
        executeBindingsOn(sectionBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
