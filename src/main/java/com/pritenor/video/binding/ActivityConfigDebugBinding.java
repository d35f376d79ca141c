/*
 * Binds the debug configuration screen's layout to the view fields inherited from
 * FragmentConfigBinding, and has no data variables or expressions. The public constructor asks
 * ViewDataBinding.mapBindings to gather the root and nineteen id-tagged views into a 20-slot
 * array, using the id-to-slot table built in the static block. The private constructor then passes
 * those slots, cast to their widget types, to the superclass. Dirty flags are guarded by the
 * object's lock: invalidateAll sets them and requests a rebind, and executeBindings only clears
 * them because no view values are computed here.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;
import com.pritenor.video.common.widget.SimpleTitleBar;

public class ActivityConfigDebugBinding extends FragmentConfigBinding {

    /**
     * There are no included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these slots run
     * from 1 to 19 and must match the indexes read in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simpleTitleBar, 1);
        sViewsWithIds.put(R.id.tv_config_urls, 2);
        sViewsWithIds.put(R.id.tv_config_choose_url, 3);
        sViewsWithIds.put(R.id.tv_config_url_online, 4);
        sViewsWithIds.put(R.id.tv_config_url_test, 5);
        sViewsWithIds.put(R.id.tv_config_url_preview, 6);
        sViewsWithIds.put(R.id.tv_config_url_staging2, 7);
        sViewsWithIds.put(R.id.tv_config_url_staging3, 8);
        sViewsWithIds.put(R.id.tv_config_play_video_jump, 9);
        sViewsWithIds.put(R.id.tv_config_mine_jump, 10);
        sViewsWithIds.put(R.id.tv_config_config_jump, 11);
        sViewsWithIds.put(R.id.rl_js_bridge, 12);
        sViewsWithIds.put(R.id.tv_config_log_switch_hint, 13);
        sViewsWithIds.put(R.id.cb_log, 14);
        sViewsWithIds.put(R.id.cb_ads_mock, 15);
        sViewsWithIds.put(R.id.storage_container, 16);
        sViewsWithIds.put(R.id.storage_panel, 17);
        sViewsWithIds.put(R.id.storage_switcher, 18);
        sViewsWithIds.put(R.id.tv_config_confirm, 19);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work before its first pass; the
     * constructor's invalidateAll then replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityConfigDebugBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is one more than the highest slot, 19. Adding a view needs a larger count,
        // a new table entry and a new constructor argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under one lock, so an invalidateAll running on another thread
        // cannot land between the read and the reset and be lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a single bit stands for a full rebind here.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private ActivityConfigDebugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields. Argument order must
        // follow the superclass parameters, and each slot number, not the argument's position,
        // ties a widget to its id.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[15]
                , (AppCompatCheckBox) bindings[14]
                , (RelativeLayout) bindings[12]
                , (SimpleTitleBar) bindings[1]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (AppCompatCheckBox) bindings[18]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[19]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Slot 0 is the root view. Its tag is cleared, and the root is then tagged with this
        // binding so later binding lookups on the root find this object.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

}
