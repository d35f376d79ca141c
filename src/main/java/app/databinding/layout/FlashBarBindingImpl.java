/*
 * Concrete binding for flash_bar_view: the public constructor walks the inflated tree once with
 * mapBindings, which fills an array indexed by the slot numbers in sViewsWithIds, and the private
 * constructor casts each slot to its view type for the base class. The dirty-flag methods track
 * whether a rebind is pending, while setVariable stores nothing.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.R;

import com.pritenor.ui.flashbar.view.FbButton;
import com.pritenor.ui.flashbar.view.FbProgress;

public class FlashBarBindingImpl extends FlashBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, which has no entry here; the ten ids take slots 1 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fbContent, 1);
        sViewsWithIds.put(R.id.fbLeftProgress, 2);
        sViewsWithIds.put(R.id.fbIcon, 3);
        sViewsWithIds.put(R.id.fbTitle, 4);
        sViewsWithIds.put(R.id.fbMessage, 5);
        sViewsWithIds.put(R.id.fbPrimaryAction, 6);
        sViewsWithIds.put(R.id.fbRightProgress, 7);
        sViewsWithIds.put(R.id.fbSecondaryActionContainer, 8);
        sViewsWithIds.put(R.id.fbPositiveAction, 9);
        sViewsWithIds.put(R.id.fbNegativeAction, 10);
    }

    /**
     * Starts with all bits set so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FlashBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FlashBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; e.g. bindings[10]
        // holds fbNegativeAction and fills negativeButton.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[3]
                , (FbProgress) bindings[2]
                , (TextView) bindings[5]
                , (FbButton) bindings[10]
                , (FbButton) bindings[9]
                , (FbButton) bindings[6]
                , (FbProgress) bindings[7]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[4]
        );
        // initialize view references
        rootLayout.setTag(null);

        // root tag marker
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears under the same lock as invalidateAll, so a concurrent invalidation
            // is either seen here or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
