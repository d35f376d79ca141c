/*
 * Binds one MemorialEntity and a MemorialItemClickListener to a memorial list item: a checkbox, a
 * count text, a cover image and a title inside a clickable root. Setters record which input
 * changed in a bit mask and request a rebind. executeBindings later snapshots and clears the mask,
 * copies the memorial's values into the views, and attaches listeners only on a full rebind. Root
 * clicks and checkbox changes come back through the ClickCallback and CheckedChangeCallback
 * methods, which read the current presenter and memorial when the event fires, while
 * MemorialCheckedListener writes the checkbox state back into the memorial.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.base.MemorialItemClickListener;

public class ItemMemorialBinding2 extends RoyalStudyItemBinding implements
        com.pritenor.video.listener.CheckedChangeListener.CheckedChangeCallback,
        com.pritenor.video.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Handed to CompoundButtonBindingAdapter.setListeners together with checkedChangeListener, so
     * one toggle both notifies the presenter and writes isChecked back into the memorial.
     */
    private androidx.databinding.InverseBindingListener
            checkedListener = new com.pritenor.video.binding.MemorialCheckedListener(this);
    /**
     * Bits: 0x1 memorial changed, 0x2 presenter changed, 0x4 full rebind. It starts at -1, with
     * every bit set, until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ItemMemorialBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 root layout, 1 cover, 2 checkbox, 3 count, 4
        // title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMemorialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.pritenor.ui.widget.RatioImageView) bindings[1]
        );
        this.checkBox.setTag(null);
        this.count.setTag(null);
        this.ivCover.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        checkedChangeListener = new com.pritenor.video.listener.CheckedChangeListener(this, 2);
        clickListener = new com.pritenor.video.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 31 and 10 select the memorial and the presenter; any other id returns false so the
        // caller can tell the variable was not taken.
        if (31 == variableId) {
            setMemorial((MemorialEntity) variable);
        } else if (10 == variableId) {
            setPresenter((MemorialItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMemorial(@Nullable MemorialEntity memorial) {
        this.memorial = memorial;
        // The lock keeps this bit from racing with executeBindings' snapshot; requestRebind
        // schedules executeBindings instead of touching views here.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MemorialItemClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No branch of executeBindings tests 0x2, because the callbacks read this.presenter at
            // event time, so a new presenter takes effect on the next click without redrawing.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so a setter that runs during binding
        // leaves a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean memorialChecked = false;
        java.lang.String memorialGetCover = null;
        int memorialGetVideoCount = 0;
        boolean memorialManage = false;
        java.lang.String memorialTitleShort = null;
        int checkBoxWhenMemorialManageMes0 = 0;
        java.lang.String stringValueOfMemorialVideoCount = null;
        com.pritenor.video.common.data.entity.MemorialEntity memorial = this.memorial;
        MemorialItemClickListener presenter = this.presenter;

        // 0x5 means the memorial changed or a full rebind is due. Example: after setMemorial on a
        // bound item the mask is 0x1; 0x1 & 0x5 is nonzero, so the values update, and 0x1 & 0x4 is
        // 0, so the listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null memorial the defaults apply: unchecked, checkbox GONE, count "0", null
            // cover URL and title.
            if (memorial != null) {
                // read memorial.checked
                memorialChecked = memorial.getChecked();
                // read memorial.manage
                memorialManage = memorial.getManage();
                // read memorial.titleShort
                memorialTitleShort = memorial.getTitleShort();
                // read memorial.cover
                memorialGetCover = memorial.getCover();
                // read memorial.videoCount
                memorialGetVideoCount = memorial.getVideoCount();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (memorialManage) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read memorial.manage ? View.VISIBLE : View.GONE
            checkBoxWhenMemorialManageMes0 = ((memorialManage)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


            if ((dirtyFlags & 0x5L) != 0) {
                // read String.valueOf(memorial.videoCount)
                stringValueOfMemorialVideoCount = String.valueOf(memorialGetVideoCount);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, memorialChecked);
            this.checkBox.setVisibility(checkBoxWhenMemorialManageMes0);
            TextViewBindingAdapter.setText(this.count, stringValueOfMemorialVideoCount);
            ImageBindingAdapter.setRoundRectUrl(this.ivCover, memorialGetCover, 0);
            TextViewBindingAdapter.setText(this.titleView, memorialTitleShort);
        }
        // Only the full-rebind bit attaches listeners, because they are final objects that never
        // change between passes.
        if ((dirtyFlags & 0x4L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) checkedChangeListener, (androidx.databinding.InverseBindingListener) checkedListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onCheckedChanged2(int sourceId, android.widget.CompoundButton button, boolean isChecked) {
        // Presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Presenter
        MemorialItemClickListener presenter = this.presenter;
        // memorial
        MemorialEntity memorial = this.memorial;

        // Presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onMemorialLongClick(memorial);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Presenter
        MemorialItemClickListener presenter = this.presenter;
        // memorial
        com.pritenor.video.common.data.entity.MemorialEntity memorial = this.memorial;

        // Presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onMemorialClick(memorial);
        }
    }
}
