/*
 * Shows the watch-history video list in a refreshable recycler view, with a delete mode in which
 * items can be selected. The binding is inflated first. onViewCreated then wires the click
 * listeners and spacing, starts a refresh, and observes the view model's list. createAdapter sets
 * the adapter and the item delegate that onDeleteModeChanged later updates, so both fields must be
 * set before a mode change arrives.
 */
package com.pritenor.video.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.ui.widget.spacing.LinearSpacingDecoration
import com.pritenor.video.R
import com.pritenor.video.common.base.VideoItemListener2
import com.pritenor.video.binding.FragmentHistoryVideoBinding
import com.pritenor.video.common.adapter.RefreshDelegateAdapter
import com.pritenor.video.common.data.entity.VideoDbEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.common.widget.managedelete.SelectionManager
import com.pritenor.video.mine.adapter.DbVideoAdapter
import com.pritenor.video.mine.viewmodel.WatchHistoryViewModel

class HistoryVideoFragment : ManageDeleteFragment<WatchHistoryViewModel, VideoDbEntity>() {

    internal lateinit var binding: FragmentHistoryVideoBinding

    internal lateinit var adapter: RefreshDelegateAdapter<VideoDbEntity>
    private lateinit var viewHolderDelegate: DbVideoAdapter
    internal lateinit var manageDeleteViewHolder: SelectionManager<VideoInfo>

    override fun onProvideRefreshLayout(): KRefreshLayout = binding.refreshLayout

    override fun getDeleteButton(): View = binding.contentLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = onProvideViewModel()

        binding.primaryClickListener = UserActionClickListener(this)
        binding.secondaryClickListener = SelectAllClickListener(this)

        val verticalPadding = resources.getDimensionPixelSize(R.dimen.history_list_margin_top_and_bottom)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.home_video_item_margin_left_and_right)
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.home_memorial_item_interval)

        binding.refreshLayout.setContentBg(Color.WHITE)
        binding.refreshLayout.let {
            it.recyclerView.addItemDecoration(LinearSpacingDecoration(verticalPadding, horizontalPadding, horizontalSpacing))
        }

        (binding.refreshLayout.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).let {
            // The cast assumes the recycler view's parent gives it margin-capable layout params;
            // otherwise it throws ClassCastException.
            it.marginStart = horizontalPadding
        }

        binding.refreshLayout.autoRefresh()

        manageDeleteViewHolder = SelectionManager()

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.dataList.observe(viewLifecycleOwner, VideoListObserver(this))
        binding.refreshLayout.setOnExposeListener(ExposeCallback(this))
    }

    private fun createItemManageCallback(): VideoItemListener2 {
        return HistoryVideoItemListener(this)
    }

    override fun onDeleteModeChanged() {
        val mode = editModeState.value!!
        viewHolderDelegate.setManage(mode)
        viewModel.dataList.value?.forEach {
            it?.let { item ->
                item.videoEntity!!.manage = isEditMode()
                // A checkmark survives only while edit mode is on. For example, a checked item
                // stays checked when entering edit mode but becomes unchecked when leaving it.
                item.videoEntity!!.checked = item.videoEntity!!.checked && isEditMode()
            }
        }
        // Selection, the delete counter and every row are reset together, so the counter never
        // shows items left over from the previous mode.
        manageDeleteViewHolder.clearAll()
        setDeleteButtonText(binding.countView, 0)
        adapter.notifyDataSetChanged()
    }

    override fun createAdapter(): RefreshDelegateAdapter<VideoDbEntity> {
        adapter = RefreshDelegateAdapter()
        // Stable ids require each item's id to stay the same across updates, which lets
        // RecyclerView keep row identity through the full notifyDataSetChanged in
        // onDeleteModeChanged.
        adapter.setHasStableIds(true)

        // The delegate is kept in a field because onDeleteModeChanged switches its manage flag.
        // Its rows report actions through the listener built by createItemManageCallback.
        viewHolderDelegate = DbVideoAdapter(createItemManageCallback())
        adapter.delegatesManager.run {
            addDelegate(viewHolderDelegate)
        }

        return adapter
    }

    override fun onProvideViewModel(): WatchHistoryViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(WatchHistoryViewModel::class.java)

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_history_video,
            container,
            false
        )
        return binding.root
    }

    override val fragmentName: String
        get() = "VideoHistoryFragment"

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
