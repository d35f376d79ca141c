/*
 * Shows the viewing history as a two-column paged grid with a delete mode. createAdapter builds a
 * RefreshDelegateAdapter around a MemorialAdapter delegate, and onViewCreated wires the delete
 * buttons, grid spacing, dataList observer and expose listener, then starts a refresh.
 * manageDeleteViewHolder holds the selected ids that the delete listeners read and clear.
 * onDeleteModeChanged pushes the edit-mode state to the delegate and every loaded entry, drops the
 * selection and redraws the list.
 */
package com.pritenor.video.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.ui.widget.spacing.GridSpacingDecoration
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentHistoryMemorialBinding
import com.pritenor.video.common.adapter.RefreshDelegateAdapter
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.widget.managedelete.SelectionManager
import com.pritenor.video.mine.adapter.MemorialAdapter
import com.pritenor.video.common.base.MemorialAdapterListener
import com.pritenor.video.mine.viewmodel.MemorialListViewModel

class MemorialHistoryFragment : ManageDeleteFragment<MemorialListViewModel, MemorialEntity>() {

    /**
     * Set in onCreateLayoutView; listeners and observers reach it through this fragment, so they
     * must not run before then.
     */
    internal lateinit var binding: FragmentHistoryMemorialBinding
    internal lateinit var adapter: RefreshDelegateAdapter<MemorialEntity>
    /**
     * Created in onViewCreated; the delete listeners read and clear its selectedIds.
     */
    internal lateinit var manageDeleteViewHolder: SelectionManager<MemorialEntity>

    private lateinit var viewHolderDelegate: MemorialAdapter

    private fun createViewHolderCallback(): MemorialAdapterListener {
        return HistoryItemListener(this)
    }

    override fun onProvideViewModel(): MemorialListViewModel {
        // The model is stored in the inherited viewModel field as well as returned, since
        // listeners and observers reach it through the fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MemorialListViewModel::class.java)
        return viewModel
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentHistoryMemorialBinding>(inflater,
                R.layout.fragment_history_memorial, container, false)
        return binding.root
    }

    override fun onProvideRefreshLayout(): KRefreshLayout {
        return binding.refreshLayout
    }

    override fun getDeleteButton(): View = binding.rootLayout

    override val fragmentName = "MemorialHistoryFragment"

    override fun createAdapter(): RefreshDelegateAdapter<MemorialEntity> {
        // make adapter
        adapter = RefreshDelegateAdapter()
        // With stable ids, RecyclerView can keep item views matched to their items across
        // notifyDataSetChanged.
        adapter.setHasStableIds(true)
        viewHolderDelegate = MemorialAdapter(createViewHolderCallback())
        adapter.delegatesManager.addDelegate(viewHolderDelegate)
        return adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.leftClickListener = ConfirmDeleteClickListener(this)
        // The right button deletes the entries whose ids are in manageDeleteViewHolder.
        binding.rightClickListener = DeleteAllClickListener(this)
        binding.refreshLayout.setContentBg(Color.WHITE)
        manageDeleteViewHolder = SelectionManager()
        // decorate item
        binding.refreshLayout.recyclerView.layoutManager = GridLayoutManager(context, 2)

        val itemSideHorMargin = resources.getDimensionPixelSize(R.dimen.home_video_item_margin_left_and_right)
        val itemSideVerMargin = resources.getDimensionPixelSize(R.dimen.history_list_margin_top_and_bottom)
        val interval = resources.getDimensionPixelSize(R.dimen.home_memorial_item_interval)


        // The horizontal side margin is not passed here; it goes on the list's start margin below.
        binding.refreshLayout.recyclerView.addItemDecoration(GridSpacingDecoration(interval, interval,itemSideVerMargin,itemSideVerMargin))
        val layoutParams = binding.refreshLayout.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the start side gets itemSideHorMargin.
        layoutParams.marginStart = itemSideHorMargin

        // Starts the first load once the list is set up.
        binding.refreshLayout.autoRefresh()


        // With the view's lifecycle as owner, updates arrive only while it is at least started.
        viewModel.dataList.observe(viewLifecycleOwner, MemorialListObserver(this))

        binding.refreshLayout.setOnExposeListener(HistoryExposeListener(this))
    }

    override fun onDeleteModeChanged() {
        // editModeState.value must be non-null here, or the !! throws.
        viewHolderDelegate.setManage(editModeState.value!!)
        viewModel.dataList.value?.let {
            it.forEach {
                if (it != null) {
                    it.manage = isEditMode()
                    // Leaving edit mode unchecks every loaded entry; entering it keeps each
                    // entry's checked state.
                    it.checked = it.checked && isEditMode()
                }
            }
        }
        // The selection is dropped on every mode switch, so the count shown resets to 0.
        manageDeleteViewHolder.clearAll()
        setDeleteButtonText(binding.memorialDate, 0)
        // Item fields changed in place, so all bound views are redrawn.
        adapter.notifyDataSetChanged()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Refreshes only when the page becomes visible with its view created, not when it is hidden.
        if (isVisibleToUser && view != null) {
            binding.refreshLayout.autoRefresh()
        }
    }
}
