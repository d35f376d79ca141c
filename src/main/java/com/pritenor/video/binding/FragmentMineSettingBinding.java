/*
 * Binds the settings screen layout. It maps thirteen views by id into slots, passes them to the
 * parent binding's constructor, and holds a view model set through setVariable. The constructor
 * clears the root tag, tags the root with this binding and calls invalidateAll. executeBindings
 * only resets the dirty flags, so the views get no values from the view model here.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pritenor.ui.widget.SwitchButton;
import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;
import com.pritenor.video.mine.viewmodel.DefaultLocalVideoViewModel;

public class FragmentMineSettingBinding extends FragmentSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why the
    // numbers start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.simpleTitleBar, 1);
    sViewsWithIds.put(R.id.item_layout, 2);
    sViewsWithIds.put(R.id.mineAccountManager, 3);
    sViewsWithIds.put(R.id.mineWifiPaly, 4);
    sViewsWithIds.put(R.id.mineWifiPalySwitch, 5);
    sViewsWithIds.put(R.id.enablePush, 6);
    sViewsWithIds.put(R.id.enablePushSwitch, 7);
    sViewsWithIds.put(R.id.mineClearCache, 8);
    sViewsWithIds.put(R.id.mineClearCacheArrow, 9);
    sViewsWithIds.put(R.id.mineCacheSize, 10);
    sViewsWithIds.put(R.id.mineUserRule, 11);
    sViewsWithIds.put(R.id.minePrivacyClause, 12);
    sViewsWithIds.put(R.id.mineVersion, 13);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentMineSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root plus the thirteen ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentMineSettingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not the slot order. For example,
    // the push row in slot 6 comes first and the title bar in slot 1 comes last, so reordering
    // either list breaks the casts or the field mapping.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[6]
        , (SwitchButton) bindings[7]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[10]
        , (RelativeLayout) bindings[8]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[4]
        , (SwitchButton) bindings[5]
        , (SimpleTitleBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set here. It is nonzero, so hasPendingBindings returns true until
        // executeBindings runs.
        mDirtyFlags = 2L;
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
    // 25 is the only variable id accepted, and it sets the view model. Any other id returns false,
    // which tells the caller this layout does not use the variable.
    if (25 == variableId) {
      setViewModel((DefaultLocalVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DefaultLocalVideoViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
  }
}
