/*
 * Concrete binding for video_seek_hint_layout. The public constructor collects five views with
 * mapBindings, and the private one hands them to the base class in its parameter order. It holds
 * no variables, so its dirty flag only marks a pending rebind, which executeBindings clears
 * without updating any view.
 */
package com.pritenor.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.R;

public class VideoSeekHintLayoutBindingImpl extends VideoSeekHintLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the bindings array: time view 1, separator 2, duration view 3,
    // seekbar 4, and slot 0 for the root frame group.
    sViewsWithIds.put(R.id.video_controller_fas_time_view, 1);
    sViewsWithIds.put(R.id.video_time_separator, 2);
    sViewsWithIds.put(R.id.video_controller_fas_duration_view, 3);
    sViewsWithIds.put(R.id.video_controller_seekbar, 4);
  }

  public VideoSeekHintLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 covers the root plus the four id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VideoSeekHintLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reorder: slot 3, the duration view, goes first because
    // videoControllerFasDurationView is the first parameter.
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (FrameLayout) bindings[0]
      , (TextView) bindings[1]
      , (SeekBar) bindings[4]
      , (ImageView) bindings[2]
      );
    // Clears the root's layout tag, and setRootTag then records this binding on the root view.
    this.videoControllerFasGroup.setTag(null);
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
      return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
