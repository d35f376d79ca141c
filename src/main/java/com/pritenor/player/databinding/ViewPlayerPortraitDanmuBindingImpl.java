/*
 * Builds the portrait danmu binding by mapping the inflated tree into 13 slots and passing the
 * views to the base fields. The two nested seek bindings rebind along with it. No variables are
 * bound, so executeBindings clears this binding's flags and runs the nested bindings, hint first.
 * Invalidation, pending-binding checks and the lifecycle owner each reach both nested bindings as
 * well as this one.
 */
package com.pritenor.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.BR;
import com.pritenor.player.R;

public class ViewPlayerPortraitDanmuBindingImpl extends ViewPlayerPortraitDanmuBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The 13 slots are root slot 0, include slots 1 and 2, and ten id slots from 3 to 12. The
		// count must match the one given to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(0, new String[]{"video_seek_hint_layout", "video_seek_cancel_layout"},
				new int[]{1, 2},
				new int[] { R.layout.video_seek_hint_layout,
							R.layout.video_seek_cancel_layout});
		// These slot numbers are the indices the private constructor reads. For example,
		// R.id.ll_video_controller goes to 7, and bindings[7] becomes llVideoController.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fl_danmu_container, 3);
		sViewsWithIds.put(R.id.tv_video_title, 4);
		sViewsWithIds.put(R.id.tv_fast_play, 5);
		sViewsWithIds.put(R.id.video_controller_play_button, 6);
		sViewsWithIds.put(R.id.ll_video_controller, 7);
		sViewsWithIds.put(R.id.video_controller_current_time_view, 8);
		sViewsWithIds.put(R.id.video_controller_seekbar, 9);
		sViewsWithIds.put(R.id.video_controller_duration_view, 10);
		sViewsWithIds.put(R.id.video_controller_danmu_switch, 11);
		sViewsWithIds.put(R.id.video_controller_zoom_view, 12);
	}
	// views
	@NonNull
	private final FrameLayout mboundView0;

	public ViewPlayerPortraitDanmuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the root once and returns the 13-entry array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private ViewPlayerPortraitDanmuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the base constructor's alphabetical parameters: slot 2 is seek cancel and
		// slot 1 is seek hint. The local field count of 2 matches onFieldChange's two cases.
		super(bindingComponent, root, 2
			, (android.widget.FrameLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[8]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.TextView) bindings[10]
			, (android.widget.ImageView) bindings[6]
			, (com.pritenor.player.databinding.VideoSeekCancelLayoutBinding) bindings[2]
			, (com.pritenor.player.databinding.VideoSeekHintLayoutBinding) bindings[1]
			, (android.widget.SeekBar) bindings[9]
			, (android.widget.ImageView) bindings[12]
			);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		// The root's tag is cleared, then setRootTag stores this binding on the root so a later
		// lookup on that view finds it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// The first pass is a full bind because everything is marked dirty here.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning 0x4 replaces any 0x1 or 0x2 left by the nested bindings.
				mDirtyFlags = 0x4L;
		}
		// Each nested binding holds its own flags, so it is invalidated separately before a rebind
		// is scheduled.
		videoControllerSeekHint.invalidateAll();
		videoControllerSeekCancel.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Only this binding's flags are read under the lock; either nested binding with pending
		// work also gives true.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (videoControllerSeekHint.hasPendingBindings()) {
			return true;
		}
		if (videoControllerSeekCancel.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		videoControllerSeekHint.setLifecycleOwner(lifecycleOwner);
		// Both nested bindings get the same owner as this binding.
		videoControllerSeekCancel.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// 0 is seek cancel and 1 is seek hint; any other id returns false, so no rebind follows.
		switch (localFieldId) {
			case 0 :
				return onChangeVideoControllerSeekCancel((com.pritenor.player.databinding.VideoSeekCancelLayoutBinding) object, fieldId);
			case 1 :
				return onChangeVideoControllerSeekHint((com.pritenor.player.databinding.VideoSeekHintLayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVideoControllerSeekCancel(com.pritenor.player.databinding.VideoSeekCancelLayoutBinding VideoControllerSeekCancel, int fieldId) {
		// Only BR._all marks flag 0x1; other field ids return false.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVideoControllerSeekHint(com.pritenor.player.databinding.VideoSeekHintLayoutBinding VideoControllerSeekHint, int fieldId) {
		// BR._all marks flag 0x2 for the seek hint binding.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Clearing under the lock lets changes made during binding set new flags for the next
			// pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The hint binding executes before the cancel binding, each running only its own pending
		// work.
		executeBindingsOn(videoControllerSeekHint);
		executeBindingsOn(videoControllerSeekCancel);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): videoControllerSeekCancel
		flag 1 (0x2L): videoControllerSeekHint
		flag 2 (0x4L): null
	flag mapping end*/
}
