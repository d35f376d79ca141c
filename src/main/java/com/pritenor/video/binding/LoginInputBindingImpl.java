/*
 * Concrete binding for view_login_input that only locates views. The constructor asks mapBindings
 * for a twelve-slot array, takes the root from slot 0 and hands slots 1 to 11 to the parent
 * constructor. The layout has no variables or observables, so executeBindings only clears the
 * dirty flags, and the variable and field-change hooks do nothing.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class LoginInputBindingImpl
  extends LoginInputBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  
  /**
   * These slot numbers decide which array entry each parent field receives. For example,
   * input_clear in slot 4 becomes clearIcon and icon_mi in slot 11 becomes miIcon.
   */
  static
  {
    sViewsWithIds.put(R.id.input_title, 1);
    sViewsWithIds.put(R.id.login_input_container, 2);
    sViewsWithIds.put(R.id.input_mobile, 3);
    sViewsWithIds.put(R.id.input_clear, 4);
    sViewsWithIds.put(R.id.get_msm, 5);
    sViewsWithIds.put(R.id.other_login_container, 6);
    sViewsWithIds.put(R.id.other_login_notify, 7);
    sViewsWithIds.put(R.id.other_login_text, 8);
    sViewsWithIds.put(R.id.icon_wx, 9);
    sViewsWithIds.put(R.id.icon_qq, 10);
    sViewsWithIds.put(R.id.icon_mi, 11);
  }
  
  public LoginInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The count 12 covers the root in slot 0 plus the eleven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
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
      // Any non-zero value would do: hasPendingBindings only checks for zero, and executeBindings
      // reads no bits.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  private LoginInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (Button)bindings[5], (ImageView)bindings[11], (ImageView)bindings[10], (ImageView)bindings[9], (ImageView)bindings[4], (EditText)bindings[3], (TextView)bindings[1], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[7], (TextView)bindings[8]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Nothing is ever registered, because the parent was given a localFieldCount of 0.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Returns true for every id and stores nothing.
    return true;
  }
}
