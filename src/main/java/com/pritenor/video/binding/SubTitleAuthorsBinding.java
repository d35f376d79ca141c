/*
 * Binds the subtitle row's author collection. setSubPage stores the page entity, sets bit 0x1 and
 * requests a rebind. executeBindings then passes the page's author list to authorCollection. The
 * title text and the more image are located and handed to the parent but receive no data here. The
 * dirty bits live in one field that is read and cleared under a lock on this.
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
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.SubPageMapEntity;
import com.pritenor.video.common.widget.AuthorCollectionView;

import java.util.ArrayList;

public class SubTitleAuthorsBinding extends SubTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 come from view ids. Slot 1, authorCollection, is found by its binding tag,
        // and 4 in the constructor counts these plus the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_title, 2);
        sViewsWithIds.put(R.id.sub_more_img, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /* dirty flags
        0x1L: subPage
        0x2L: initial binding
    */
    private long mDirtyFlags = -1L;

    public SubTitleAuthorsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubTitleAuthorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is collection, image, text, which maps to slots 1, 3 and 2.
        super(bindingComponent, root, 0
                , (AuthorCollectionView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tags used to locate authorCollection and the root.
        this.authorCollection.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation and lies inside the 0x3 mask, so the first pass pushes
            // the author list even before any setSubPage call.
            mDirtyFlags = 2;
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
        // Only id 31 is recognised. Any other id changes nothing and returns false.
        if (31 == variableId) {
            setSubPage((SubPageMapEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubPage(@Nullable SubPageMapEntity subPage) {
        this.subPage = subPage;
        synchronized(this) {
            // 0x1 also lies inside mask 0x3, so a new page always re-sends its author list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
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
            // The snapshot and reset happen under the lock, so a setSubPage call during the pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        final SubPageMapEntity subPage = this.subPage;
        ArrayList<AuthorEntity> subPageSubAuthors = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null page leaves the list null, and that null is what setSubAuthors receives.
                if (subPage != null) {
                    subPageSubAuthors = subPage.getSubAuthors();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The list is handed over as returned by getSubAuthors.
            this.authorCollection.setSubAuthors(subPageSubAuthors);
        }
    }
}
