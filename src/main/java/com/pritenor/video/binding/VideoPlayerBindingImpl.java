/*
 * Binds the video detail screen. Its root CoordinatorLayout hosts an included comment_bottom
 * layout plus player, replay, tab, pager and back views found by id. The screen has no variables
 * of its own; its work is to keep the included CommentBottomBinding in step by forwarding
 * invalidation, pending checks, the lifecycle owner and each binding pass to it. The included
 * binding is observed as local field 0, so a change it reports marks this binding dirty.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pritenor.video.R;

public class VideoPlayerBindingImpl extends FragmentVideoDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root and seven child views. setIncludes records that slot 0's
        // layout contains comment_bottom, whose binding mapBindings stores in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"comment_bottom"},
            new int[] {1},
            new int[] {R.layout.comment_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_player_container, 2);
        sViewsWithIds.put(R.id.replay_layout, 3);
        sViewsWithIds.put(R.id.iv_replay_icon, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public VideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that onFieldChange sees as 0, used for the
        // included CommentBottomBinding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.pritenor.video.binding.CommentBottomBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pritenor.ui.widget.tab.TabLayout2) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // 0x2 is this binding's own full-invalidation bit. Invalidating the included binding as
        // well means a full refresh also redraws the comment bar.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller checking this
        // binding also sees changes made only to the comment bar.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this screen.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentBottom((com.pritenor.video.binding.CommentBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentBottom(com.pritenor.video.binding.CommentBottomBinding CommentBottom, int fieldId) {
        // Field id 0 is a change to the included binding as a whole. Bit 0x1 requests a pass,
        // whose only work is rebinding the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view in this layout carries an expression, so whatever flags were read, the pass only
        // runs pending bindings in the included binding.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
