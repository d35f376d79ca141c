/*
 * Concrete binding that fills the five view fields of VideoDetailBottomBinding from a bottom
 * action bar: a like button, a share button, a divider line, an input text and a like count. The
 * constructor maps ids to slots, passes the views to the superclass in its parameter order, marks
 * the binding dirty and requests a rebind. No variables are bound, so executeBindings only clears
 * the dirty flags and hasPendingBindings then returns false.
 */
package com.pritenor.video.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.widget.CollectImageView;
import com.pritenor.video.R;

public class PlayerActionBarBinding extends VideoDetailBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots by id: top_divide_line 1, tv_danmu_input 2, iv_btn_like 3, tv_like_count 4,
        // iv_btn_share 5; slot 0 is the root.
        sViewsWithIds.put(R.id.top_divide_line, 1);
        sViewsWithIds.put(R.id.tv_danmu_input, 2);
        sViewsWithIds.put(R.id.iv_btn_like, 3);
        sViewsWithIds.put(R.id.tv_like_count, 4);
        sViewsWithIds.put(R.id.iv_btn_share, 5);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Every bit set at first, so the binding is pending before the constructor's invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public PlayerActionBarBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The size 6 is the root plus the five mapped ids.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private PlayerActionBarBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: 3 like button, 5
        // share, 1 divider, 2 input, 4 like count; iv_btn_like must be a CollectImageView or this
        // cast fails.
        super(component, view, 0
                , (CollectImageView) bindings[3]
                , (ImageView) bindings[5]
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The root layout's tag is cleared above, and setRootTag then links this binding to the
        // view passed in.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single "rebind everything" flag; assignment drops any earlier bits.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set because this binding stores none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock marks the pass as done; nothing in the views
            // depends on the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
