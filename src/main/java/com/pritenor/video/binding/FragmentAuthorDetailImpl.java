/*
 * Pushes an author and two click listeners from the fragment into the included author detail
 * binding, which sits inside a CoordinatorLayout root. Each setter stores its value, ORs one bit
 * into dirtyFlags under the instance lock, notifies observers and requests a rebind.
 * executeBindings later snapshots and clears the flags, then forwards only the values whose own
 * bit or the all bit is set. The included binding is tracked as local field 0, and its changes,
 * pending work, invalidation and lifecycle owner all pass through this class.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.info.AuthorInfo;

public class FragmentAuthorDetailImpl extends FragmentAuthorDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Three slots: the root at 0, the ViewAnimator at 1, and the included author detail
        // binding at 2, which is found inside the view at index 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(1
                , new String[]{"layout_author_detail"}
                , new int[]{2}
                , new int[]{R.layout.layout_author_detail});
        viewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final CoordinatorLayout rootLayout;
    // 0x1: authorDetail, 0x2: onClickListener, 0x4: author, 0x8: onActionClickListener, 0x10: all
    private long dirtyFlags = -1;

    public FragmentAuthorDetailImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public void setOnClickListener(@androidx.annotation.Nullable View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setOnActionClickListener(@androidx.annotation.Nullable View.OnClickListener OnClickListener) {
        this.onActionClickListener = OnClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit that survives for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        com.pritenor.video.common.data.info.AuthorInfo author = this.author;
        android.view.View.OnClickListener onActionClickListener = this.onActionClickListener;

        // 0x12 is the onClickListener bit plus the all bit. After setAuthor alone the flags are
        // 0x4, so this test and the 0x18 test both fail and only the 0x14 branch runs.
        if ((dirtyFlags & 0x12L) != 0) {

                this.authorDetail.setShareListener(onClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.authorDetail.setFollowListener(onActionClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.authorDetail.setAuthorInfo(author);
        }
        // Runs whatever the flags are, so the included layout's own pending bindings are flushed
        // in the same pass as the values pushed into it above.
        executeBindingsOn(authorDetail);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (authorDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any single bits are replaced; the all bit on its own
            // passes every mask in executeBindings.
            dirtyFlags = 0x10l;
        }
        authorDetail.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included author detail binding, the only field registered,
                // since the constructor passes a count of 1.
                return onAuthorDetailChanged((LayoutAuthorDetailBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (21 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setAuthor((com.pritenor.video.common.data.info.AuthorInfo) variable);
        }
        else if (32 == variableId) {
            setOnActionClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        authorDetail.setLifecycleOwner(lifecycleOwner);
    }

    private FragmentAuthorDetailImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ViewAnimator) bindings[1]
                , (LayoutAuthorDetailBinding) bindings[2]
        );
        this.viewAnimator.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAuthor(@androidx.annotation.Nullable com.pritenor.video.common.data.info.AuthorInfo Author) {
        this.author = Author;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    private boolean onAuthorDetailChanged(LayoutAuthorDetailBinding AuthorDetail, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0, a change of the whole included binding, marks the 0x1 bit
                    // and returns true to request a rebind; any other field id returns false.
                    this.dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

}
