/*
 * Pushes entity and info values into the item_history_memorial views through a dirty-bit mask.
 * Each setter records which variable changed in mDirtyFlags and calls requestRebind.
 * executeBindings then copies and clears the mask under the lock and updates only the views whose
 * inputs changed. The checkbox's checked state follows entity, while checkbox visibility, count,
 * image and name follow info. The handler is stored but not read here.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.video.common.base.MemorialItemClickListener;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.info.MemorialInfo;

public class ItemHistoryMemorialBindingImpl extends ItemHistoryMemorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameView;
    /**
     * Guarded by synchronized(this). It starts with every bit set, but the constructor's
     * invalidateAll replaces that with 8 so the first pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public ItemHistoryMemorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 root, 1 image, 2 checkbox, 3 count, 4 name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ItemHistoryMemorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        // Once the views are captured, the tags used to find them are cleared.
        this.checkbox.setTag(null);
        this.count.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        // Associates root with this binding so the library can look the binding up from the view
        // later.
        this.setRootTag(root);
        // Schedules the first full bind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 8 alone already falls inside both test masks 9
            // and 12.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including right after construction.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setEntity(@Nullable MemorialEntity entity) {
        this.entity = entity;
        synchronized (this) {
            // The id passed to notifyPropertyChanged matches the one setVariable routes to entity.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable MemorialItemClickListener handler) {
        // Only stores the listener; the views stay as they are until some other change triggers a
        // rebind.
        this.handler = handler;
    }

    @Override
    public void setInfo(@Nullable MemorialInfo info) {
        this.info = info;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean var;
        // Ids 31, 10 and 1 route to entity, handler and info. Any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast, while
        // null passes through.
        if (31 == variableId) {
            this.setEntity((MemorialEntity) variable);
        } else if (10 == variableId) {
            this.setHandler((MemorialItemClickListener) variable);
        } else if (1 == variableId) {
            this.setInfo((MemorialInfo) variable);
        } else {
            var = false;
            return var;
        }

        var = true;
        return var;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes to fields inside entity or info never trigger a rebind
        // by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Dirty bits: 1 = entity, 4 = info, 8 = rebind everything
        long dirtyFlags;
        synchronized (this) {
            // The copy and clear happen under the same lock the setters use, so a setter running
            // during this pass leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MemorialEntity entity = this.entity;
        MemorialInfo info = this.info;
        String countString = null;
        // Reads entity only when the entity bit or the full bit is set. A null entity yields
        // unchecked.
        boolean isChecked = (dirtyFlags & 9L) != 0L && entity != null ? entity.getChecked() : false;
        boolean isEditable = false;
        int editableInt = 0;
        String url = null;
        String name = null;
        // Example: setInfo with editable false sets dirty to 4. Then 4 & 12 is nonzero, so
        // editableInt becomes 8 and the checkbox is hidden, while 4 & 9 is zero, so the checked
        // state is left alone.
        if ((dirtyFlags & 12L) != 0L) {
            if (info != null) {
                url = info.getUrl();
                isEditable = info.getEditable();
                countString = info.getCount();
                name = info.getName();
            }
            if ((dirtyFlags & 12L) != 0L) {
                if (isEditable) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if (isEditable) {
                // 0 and 8 are View.VISIBLE and View.GONE, so the checkbox shows only for editable
                // info.
                editableInt = 0;
            } else {
                editableInt = 8;
            }
        }
        if ((9L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, isChecked);
        }
        // With info null, the url, count and name are all null and editable is false, so the views
        // get null values and the checkbox is hidden.
        if ((dirtyFlags & 12L) != 0L) {
            this.checkbox.setVisibility(editableInt);
            TextViewBindingAdapter.setText(this.count, countString);
            // Passes the url with a 0 argument to ImageBindingAdapter.setRoundRectUrl.
            ImageBindingAdapter.setRoundRectUrl(this.image, url, 0);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
