/*
 * Binds one memorial list item: a cover image, name and count texts, and a checkbox whose checked
 * state is tied both ways to a MemorialEntity. Three setters store a MemorialEntity, a
 * MemorialItemClickListener and a MemorialInfo, each ORing its own dirty bit and requesting a
 * rebind. executeBindings then refreshes only the views fed by the changed value. User input flows
 * back out by two paths: the inverse listener copies the checkbox state into the entity, and the
 * click and checked-change callbacks hand the current entity to the listener if one is set.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.info.MemorialInfo;
import com.pritenor.video.listener.CheckedChangeListener;
import com.pritenor.video.listener.ClickListener;
import com.pritenor.video.common.base.MemorialItemClickListener;

public class MemorialItemBinding3 extends PlaylistItemBinding2 implements CheckedChangeListener.CheckedChangeCallback, ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    @androidx.annotation.NonNull
    private final TextView nameView;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // callback impls
    @androidx.annotation.Nullable
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;
    // InverseBindingListeners
    private InverseBindingListener checkBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the checkbox state back into the entity
            boolean checked = checkBox.isChecked();
            MemorialEntity memorialEntity = MemorialItemBinding3.this.memorialEntity;
            if (memorialEntity != null) {
                memorialEntity.setChecked(checked);
            }
        }
    };
    // 0x1: memorialEntity, 0x2: viewModel, 0x4: memorialInfo, 0x8: all
    private long dirtyFlags = -1L;

    public MemorialItemBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots with no includes or id map: root at 0, cover image at 1, checkbox at 2, title
        // text at 3 and name text at 4, all located through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public void setMemorialEntity(@androidx.annotation.Nullable MemorialEntity memorialEntity) {
        this.memorialEntity = memorialEntity;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so bits set by a setter during this pass survive
            // for the next one.
            this.dirtyFlags = 0;
        }
        boolean memorialEntityChecked = false;
        MemorialEntity memorialEntity = this.memorialEntity;
        MemorialItemClickListener viewModel = this.viewModel;
        int memorialInfoEditableInt0VisibleInt8Gone = 0;
        java.lang.String memorialInfoCount = null;
        MemorialInfo memorialInfo = this.memorialInfo;
        java.lang.String memorialInfoUrl = null;
        boolean memorialInfoEditable = false;
        java.lang.String memorialInfoName = null;

        // 0x9 is the entity bit plus the all bit; a null entity leaves memorialEntityChecked
        // false, so the checkbox is shown unchecked.
        if ((dirtyFlags & 0x9L) != 0) {



                if (memorialEntity != null) {
                    // read memorialEntity.getChecked()
                    memorialEntityChecked = memorialEntity.getChecked();
                }
        }
        // With a null memorialInfo the strings stay null and editable stays false, so the checkbox
        // is set to GONE and the texts and cover receive null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (memorialInfo != null) {
                    // read memorialInfo.url
                    memorialInfoUrl = memorialInfo.getUrl();
                    // read memorialInfo.editable
                    memorialInfoEditable = memorialInfo.getEditable();
                    // read memorialInfo.count
                    memorialInfoCount = memorialInfo.getCount();
                    // read memorialInfo.name
                    memorialInfoName = memorialInfo.getName();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= memorialInfoEditable ? 0x20L : 0x10L;
                }


                // read memorialInfo.editable ? View.VISIBLE : View.GONE
                memorialInfoEditableInt0VisibleInt8Gone = ((memorialInfoEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, memorialEntityChecked);
        }
        // For setMemorialInfo alone the flags are 0x4. 0x4 & 0x9 is 0, so the checked state is
        // left alone. 0x4 & 0xc is 4, so these four views update. 0x4 & 0x8 is 0, so listeners are
        // not re-attached.
        if ((dirtyFlags & 0xcL) != 0) {

            this.checkBox.setVisibility(memorialInfoEditableInt0VisibleInt8Gone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, memorialInfoCount);
            ImageBindingAdapter.setRoundRectUrl(this.coverImage, memorialInfoUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, memorialInfoName);
        }
        // Listeners are attached only on a full pass, which the constructor triggers through
        // invalidateAll. The 0x2 view model bit matches no mask because the callbacks read
        // viewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedChangeListener, this.checkBoxCheckedAttrChanged);
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the all bit, which passes every mask in executeBindings.
            dirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a local field count of
        // 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged; anything else returns false.
        if (31 == variableId) {
            setMemorialEntity((MemorialEntity) variable);
        }
        else if (10 == variableId) {
            setViewModel((MemorialItemClickListener) variable);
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
    public void setViewModel(@androidx.annotation.Nullable MemorialItemClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMemorialInfo(@androidx.annotation.Nullable MemorialInfo memorialInfo) {
        this.memorialInfo = memorialInfo;
        synchronized (this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Calls onMemorialLongClick with the entity current at event time, which may be null. The new
     * checked value is not passed on, and without a view model nothing happens.
     */
    @Override
    public final void onCheckedChanged2(int sourceId, CompoundButton callbackArg, boolean callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MemorialItemClickListener viewModel = this.viewModel;
        // memorialEntity
        MemorialEntity memorialEntity = this.memorialEntity;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onMemorialLongClick(memorialEntity);
        }
    }
    /**
     * Passes the entity current at click time, possibly null, to onMemorialClick when a view model
     * is set; the clicked view is not used.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MemorialItemClickListener viewModel = this.viewModel;
        // memorialEntity
        MemorialEntity memorialEntity = this.memorialEntity;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onMemorialClick(memorialEntity);
        }
    }

    private MemorialItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.checkBox.setTag(null);
        this.titleView.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedChangeListener = new CheckedChangeListener(this, 2);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
