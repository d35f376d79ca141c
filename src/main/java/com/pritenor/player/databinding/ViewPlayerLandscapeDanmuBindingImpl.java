/*
 * Builds the landscape danmu player binding from an inflated view tree and keeps its two nested
 * seek bindings in step with it. The static tables assign each included layout and each view id a
 * slot among 33. mapBindings fills an array by those slots, and the private constructor passes the
 * entries to the base class. The layout binds no variables, so executeBindings only takes and
 * clears the dirty flags and then runs the nested bindings. Invalidation, pending-binding checks
 * and the lifecycle owner are each forwarded to both nested bindings as well.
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

public class ViewPlayerLandscapeDanmuBindingImpl extends ViewPlayerLandscapeDanmuBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The 33 slots are the root at slot 0, two includes at slots 1 and 2, and thirty id-mapped
		// views at slots 3 to 32. The count must equal the one passed to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(33);
		// Both includes sit under slot 0, the root: the seek hint layout goes to slot 1 and the
		// seek cancel layout to slot 2.
		sIncludes.setIncludes(0, new String[]{"video_seek_hint_layout", "video_seek_cancel_layout"},
				new int[]{1, 2},
				new int[] { R.layout.video_seek_hint_layout,
							R.layout.video_seek_cancel_layout});
		// These slot numbers are the indices the private constructor reads, so the map and the
		// constructor must change together. For example, R.id.commentReplyView maps to 27, and
		// bindings[27] is passed as commentReplyView.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fl_danmu_container, 3);
		sViewsWithIds.put(R.id.tv_fast_play, 4);
		sViewsWithIds.put(R.id.video_controller_group, 5);
		sViewsWithIds.put(R.id.video_controller_lock_button, 6);
		sViewsWithIds.put(R.id.video_controller_play_button, 7);
		sViewsWithIds.put(R.id.video_controller_next_button, 8);
		sViewsWithIds.put(R.id.ll_title, 9);
		sViewsWithIds.put(R.id.video_controller_back_button, 10);
		sViewsWithIds.put(R.id.video_controller_title_view, 11);
		sViewsWithIds.put(R.id.iv_click_more, 12);
		sViewsWithIds.put(R.id.tv_resolution_tip, 13);
		sViewsWithIds.put(R.id.rl_next_video_tip, 14);
		sViewsWithIds.put(R.id.fl_video_cover, 15);
		sViewsWithIds.put(R.id.iv_video_cover, 16);
		sViewsWithIds.put(R.id.tv_count_down, 17);
		sViewsWithIds.put(R.id.tv_video_title, 18);
		sViewsWithIds.put(R.id.video_controller_view, 19);
		sViewsWithIds.put(R.id.video_controller_seekbar, 20);
		sViewsWithIds.put(R.id.video_controller_play_button2, 21);
		sViewsWithIds.put(R.id.video_controller_current_time_view, 22);
		sViewsWithIds.put(R.id.video_controller_duration_slash, 23);
		sViewsWithIds.put(R.id.video_controller_duration_view, 24);
		sViewsWithIds.put(R.id.iv_danmu_switch, 25);
		sViewsWithIds.put(R.id.rl_write_danmu, 26);
		sViewsWithIds.put(R.id.commentReplyView, 27);
		sViewsWithIds.put(R.id.tv_controller_resolution, 28);
		sViewsWithIds.put(R.id.video_controller_zoom_view, 29);
		sViewsWithIds.put(R.id.video_controller_set_voice_view, 30);
		sViewsWithIds.put(R.id.video_controller_set_voice_icon, 31);
		sViewsWithIds.put(R.id.video_controller_set_voice_seekbar, 32);
	}
	// views
	@NonNull
	private final FrameLayout mboundView0;

	/**
	 * mapBindings walks the root's tree once and returns the 33-entry array that the private
	 * constructor consumes.
	 */
	public ViewPlayerLandscapeDanmuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
	}
	private ViewPlayerLandscapeDanmuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are cast slot by slot in the base constructor's alphabetical order, not in
		// slot order; slot 2 holds seek cancel and slot 1 holds seek hint, as in the include
		// table. The local field count of 2 matches the two cases in onFieldChange.
		super(bindingComponent, root, 2
			, (android.widget.TextView) bindings[27]
			, (android.widget.FrameLayout) bindings[3]
			, (android.widget.FrameLayout) bindings[15]
			, (android.widget.ImageView) bindings[12]
			, (android.widget.ImageView) bindings[25]
			, (android.widget.ImageView) bindings[16]
			, (android.widget.RelativeLayout) bindings[9]
			, (android.widget.RelativeLayout) bindings[14]
			, (android.widget.RelativeLayout) bindings[26]
			, (android.widget.TextView) bindings[28]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[18]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.TextView) bindings[22]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[24]
			, (android.widget.FrameLayout) bindings[5]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[21]
			, (com.pritenor.player.databinding.VideoSeekCancelLayoutBinding) bindings[2]
			, (com.pritenor.player.databinding.VideoSeekHintLayoutBinding) bindings[1]
			, (android.widget.SeekBar) bindings[20]
			, (android.widget.ImageView) bindings[31]
			, (android.widget.SeekBar) bindings[32]
			, (android.widget.RelativeLayout) bindings[30]
			, (android.widget.TextView) bindings[11]
			, (android.widget.LinearLayout) bindings[19]
			, (android.widget.ImageView) bindings[29]
			);
		// Slot 0 is the root FrameLayout. Its tag is cleared, and then setRootTag stores this
		// binding on the root, so a later lookup on that view finds this object.
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marking everything dirty at the end of construction makes the first pass a full bind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns flag 0x4 instead of ORing it, so any pending 0x1 or 0x2 from the
				// nested bindings is replaced by this full-rebind flag.
				mDirtyFlags = 0x4L;
		}
		// The nested bindings keep their dirty state in their own objects, so each one is
		// invalidated directly.
		videoControllerSeekHint.invalidateAll();
		videoControllerSeekCancel.invalidateAll();
		// requestRebind schedules executeBindings for later rather than running it now.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// The lock covers only this binding's flags. The nested bindings are then asked in turn,
		// and pending work in any of the three gives true.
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
		// Forwarding the owner to both nested bindings lets them follow the same lifecycle as this
		// binding.
		super.setLifecycleOwner(lifecycleOwner);
		videoControllerSeekHint.setLifecycleOwner(lifecycleOwner);
		videoControllerSeekCancel.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is seek cancel and 1 is seek hint; any other id returns false, which
		// requests no rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeVideoControllerSeekCancel((com.pritenor.player.databinding.VideoSeekCancelLayoutBinding) object, fieldId);
			case 1 :
				return onChangeVideoControllerSeekHint((com.pritenor.player.databinding.VideoSeekHintLayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVideoControllerSeekCancel(com.pritenor.player.databinding.VideoSeekCancelLayoutBinding VideoControllerSeekCancel, int fieldId) {
		// Only a whole-binding change (BR._all) sets flag 0x1 and returns true; any other field id
		// is ignored and returns false.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVideoControllerSeekHint(com.pritenor.player.databinding.VideoSeekHintLayoutBinding VideoControllerSeekHint, int fieldId) {
		// Here, BR._all sets flag 0x2 for the seek hint binding.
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
			// Flags are copied and cleared under the lock, so changes that arrive while binding
			// runs set fresh flags for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The hint binding runs before the cancel binding; each call executes only that nested
		// binding's pending work.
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
