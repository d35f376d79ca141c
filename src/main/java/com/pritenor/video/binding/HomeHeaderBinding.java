/*
 * Concrete binding for the header layout that holds a banner with its indicator and two titled
 * sections, each with a RecyclerView. It declares no variables and watches no observables. Its
 * work is to map the views into the array that the parent constructor receives, and each binding
 * pass only clears the dirty flag.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.PlaylistCommonTitle;
import com.pritenor.video.common.widget.banner.BannerLayout;
import com.pritenor.video.common.widget.banner.HomeBannerIndicatorView;

public class HomeHeaderBinding extends ItemPlaylistHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids fill slots 1 to 8. Slot 0 is the root ConstraintLayout, which the constructor
    // reads and untags.
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.indicator_view, 2);
    sViewsWithIds.put(R.id.hot, 3);
    sViewsWithIds.put(R.id.title_hot, 4);
    sViewsWithIds.put(R.id.recycler_hot, 5);
    sViewsWithIds.put(R.id.section, 6);
    sViewsWithIds.put(R.id.title_section, 7);
    sViewsWithIds.put(R.id.recycler_section, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public HomeHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, since onFieldChange has no observable slots to handle.
    super(bindingComponent, root, 0
        , (BannerLayout) bindings[1]
        , (ConstraintLayout) bindings[3]
        , (HomeBannerIndicatorView) bindings[2]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[8]
        , (ConstraintLayout) bindings[6]
        , (PlaylistCommonTitle) bindings[4]
        , (PlaylistCommonTitle) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // A single bit suffices because executeBindings tests no individual flags.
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
    // Nothing is stored, and the method returns true for any variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the whole pass. After it, hasPendingBindings reports false until
      // invalidateAll runs again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
