/*
 * Binds the profile screen. Three setters store profile info, a menu click listener and a back
 * click listener, each setting its own dirty bit. executeBindings then applies only the parts
 * whose bits are set. The avatar URL and nickname come from the profile info, the back listener
 * goes on profileContainer and the menu listener on headerLayout. Bit 0x8 stands for a full
 * invalidation and is part of every mask, so invalidateAll refreshes all three parts.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritenor.video.R;
import com.pritenor.video.common.binding.ImageBindingAdapter;
import com.pritenor.video.common.data.info.ProfileInfo;
import com.pritenor.video.common.widget.SimpleTitleBar;

public class ProfileItemBinding extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 come from view ids. Slots 1 to 4 are found through binding tags, and the
        // count 9 passed to mapBindings includes the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.avater_arrow, 6);
        sViewsWithIds.put(R.id.divide_line1, 7);
        sViewsWithIds.put(R.id.name_arrow, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /* dirty flags
        0x1L: profileInfo
        0x2L: menuClickListener
        0x4L: backClickListener
        0x8L: initial binding
    */
    private long mDirtyFlags = -1L;

    public ProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: slot 1 is a
        // RelativeLayout, slot 5 a SimpleTitleBar and slot 4 a TextView.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[6]
                , (View) bindings[7]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[8]
                , (SimpleTitleBar) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the tags used to locate the four tagged views and the root.
        this.profileContainer.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 on its own matches the 0x9, 0xa and 0xc masks in executeBindings, so every view
            // group is rebound.
            mDirtyFlags = 8;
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
        // Each known variable id goes to its setter. An unknown id changes nothing and returns
        // false, and a value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setProfileInfo((ProfileInfo) variable);
        }
        else if (22 == variableId) {
            setMenuClickListener((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileInfo(@Nullable ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x9, so the next pass reloads the avatar and name and
            // leaves both listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setMenuClickListener(@Nullable View.OnClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so only headerLayout's listener is reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so only profileContainer's listener is reassigned.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
            // The snapshot and reset happen under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ProfileInfo profileInfo = this.profileInfo;
        final View.OnClickListener menuClickListener = this.menuClickListener;
        final View.OnClickListener backClickListener = this.backClickListener;
        String profileInfoNickName = null;
        String profileInfoUserIcon = null;

        // With null profile info, the nickname and icon stay null and are passed to the adapters
        // as null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (profileInfo != null) {
                    profileInfoNickName = profileInfo.getNickName();
                    profileInfoUserIcon = profileInfo.getUserIcon();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The back listener is stored as given, including null.
            this.profileContainer.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapter.setCircleImgUrl(this.coverView, profileInfoUserIcon);
            TextViewBindingAdapter.setText(this.nameView, profileInfoNickName);
        }
        // Example: calling only setMenuClickListener leaves dirtyFlags at 0x2. Then 0x2&0xc and
        // 0x2&0x9 are 0, and 0x2&0xa is 0x2, so this is the only branch that runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerLayout.setOnClickListener(menuClickListener);
        }
    }
}
