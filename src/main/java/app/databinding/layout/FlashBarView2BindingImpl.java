/*
 * Concrete binding for flash_bar_view2 that resolves the root and seven id-bearing views in one
 * mapBindings pass over the tree, then casts each slot into the base constructor. The remaining
 * methods only manage a dirty-flag word; onFieldChange reports no changes.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.R;

public class FlashBarView2BindingImpl extends FlashBarView2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 7; slot 0 holds the root, which is left out of this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fbContent, 1);
        sViewsWithIds.put(R.id.fl_video_cover, 2);
        sViewsWithIds.put(R.id.iv_video_cover, 3);
        sViewsWithIds.put(R.id.iv_play_btn, 4);
        sViewsWithIds.put(R.id.tv_count_down, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.tv_video_title, 7);
    }

    /**
     * All bits set at construction, so hasPendingBindings is true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FlashBarView2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FlashBarView2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's order, e.g. bindings[6] (iv_arrow) becomes
        // arrowImage and bindings[0] the root LinearLayout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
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
            // Marks the binding dirty and asks for a rebind, after which executeBindings clears
            // the flag.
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
            // Snapshot and reset happen under the lock shared with invalidateAll and
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
