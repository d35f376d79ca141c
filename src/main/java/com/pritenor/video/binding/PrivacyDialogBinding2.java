/*
 * Concrete binding for a privacy dialog layout whose five views have ids but no expressions. The
 * constructor maps them into a six-slot array, passes them to the parent and then requests one
 * bind. With no variables or observables, executeBindings just clears the flags.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class PrivacyDialogBinding2
  extends PrivacyDialogBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  
  /**
   * Slots 1 to 5 hold title, content, divide, quit and agree. The constructor passes them to the
   * parent as agree, content, divide, quit, title, and the divider is the only plain View.
   */
  static
  {
    sViewsWithIds.put(R.id.privacy_title, 1);
    sViewsWithIds.put(R.id.privacy_content, 2);
    sViewsWithIds.put(R.id.privacy_divide, 3);
    sViewsWithIds.put(R.id.privacy_quit, 4);
    sViewsWithIds.put(R.id.privacy_agree, 5);
  }
  
  public PrivacyDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L)
      {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Only whether the flags are zero matters here, since executeBindings reads no bit.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  private PrivacyDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (TextView)bindings[5], (TextView)bindings[2], (View)bindings[3], (TextView)bindings[4], (TextView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable is ever registered, because the parent was given a localFieldCount of 0.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Accepts every id without storing it.
    return true;
  }
}
