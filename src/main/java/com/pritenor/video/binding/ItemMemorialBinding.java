/*
 * Binds one memorial list item. An image, a count text and a name text are filled from a
 * MemorialInfo, and a click on the root reports a MemorialEntity to a click listener. Setters
 * record which variable changed as a dirty bit and request a rebind. executeBindings then copies
 * the info's url, count and name into the views and attaches the click listener. The click path
 * reads the listener and the entity when the click happens, not at bind time.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.info.MemorialInfo;
import com.pritenor.video.listener.ClickListener;
import com.pritenor.video.common.base.MemorialItemClickListener;

public class ItemMemorialBinding extends MemorialItemBinding4 implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Dirty bits are 0x1 for the view model, 0x2 for the entity, 0x4 for the memorial info and 0x8
   * for a full invalidate; all bits start set.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView nameView;

  @Nullable
  private final android.view.View.OnClickListener clickListener;

  public ItemMemorialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 the image, 2 the count text and 3 the name text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMemorialBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.count.setTag(null);
    this.image.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[3];
    this.nameView.setTag(null);
    setRootTag(root);
    // Created once, with this binding as the callback and id 1, and the same object is attached on
    // every full rebind.
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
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
    // Maps the variable ids 10, 31 and 1 to their setters. An id not listed returns false and
    // changes nothing.
    if (10 == variableId) {
      setViewModel((MemorialItemClickListener) variable);
    }
    else if (31 == variableId) {
      setEntity((MemorialEntity) variable);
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
  public void setViewModel(@Nullable MemorialItemClickListener ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setEntity(@Nullable MemorialEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setMemorialInfo(@Nullable MemorialInfo MemorialInfo) {
    this.mMemorialInfo = MemorialInfo;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MemorialItemClickListener viewModel = mViewModel;
    MemorialEntity entity = mEntity;
    String count = null;
    MemorialInfo memorialInfo = mMemorialInfo;
    String memorialInfoUrl = null;
    String memorialInfoName = null;

    // Mask 0xc is 0x4 | 0x8, so the texts and image are rewritten only when the memorial info
    // changed or everything was invalidated. A change of view model or entity alone skips them. A
    // null info leaves all three values null, and null is what the adapters receive.
    if ((dirtyFlags & 0xcL) != 0) {
        if (memorialInfo != null) {
            // read memorialInfo.url
            memorialInfoUrl = memorialInfo.getUrl();
            // read memorialInfo.count
            count = memorialInfo.getCount();
            // read memorialInfo.name
            memorialInfoName = memorialInfo.getName();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.count, count);
        ImageBindingAdapter.setRoundRectUrl(this.image, memorialInfoUrl, 0);
        TextViewBindingAdapter.setText(this.nameView, memorialInfoName);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The click listener is attached only on a full invalidate. Later setEntity or
        // setViewModel calls need no rebind, because onItemClick reads the fields at click time.
        this.rootLayout.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    MemorialItemClickListener viewModel = mViewModel;
    MemorialEntity entity = mEntity;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // If no view model has been set, the click is dropped. When a view model exists, a null entity
    // is still passed on.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onMemorialClick(entity);
    }
  }
}
