/*
 * Lists favourite videos in a refreshable list with a manage mode for deleting selected items.
 * onViewCreated builds a RefreshDelegateAdapter with a single FavorVideoAdapter delegate, wires
 * refresh, expose and the manage and delete buttons, and observes the view model's dataList
 * through FavorListObserver. SelectionManager holds the selected ids that getSelectedIds hands
 * out. updateItemManageState pushes the mode into each item and resets the selection and the
 * count. Add and remove favourite events from RxBus both reload the list from the view model.
 */
package com.pritenor.video.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.binding.FragmentHistoryVideoBinding
import com.pritenor.video.common.adapter.RefreshDelegateAdapter
import com.pritenor.video.common.data.entity.FavorVideoEntity
import com.pritenor.video.common.data.event.AddFavorVideoEvent
import com.pritenor.video.common.data.event.RemoveFavorVideoEvent
import com.pritenor.video.common.list.ManagedDeleteListFragment
import com.pritenor.video.common.widget.managedelete.SelectionManager
import com.pritenor.video.mine.adapter.FavorVideoAdapter
import com.pritenor.video.mine.viewmodel.FavoriteViewModel
import com.hwangjr.rxbus.annotation.Subscribe

/**
 * The favourite videos tab of CollectionFragment: a list with an edit mode for deleting selected
 * videos or clearing all. The list reloads whenever a favourite is added or removed.
 */
class CollectionFragment2 : ManagedDeleteListFragment<FavoriteViewModel, FavorVideoEntity>() {
    /**
     * These fields are internal and lateinit: the listener classes given this fragment reach the
     * views, adapter and selection through them after onViewCreated.
     */
    internal lateinit var binding: FragmentHistoryVideoBinding

    internal lateinit var adapter: RefreshDelegateAdapter<FavorVideoEntity>

    internal lateinit var manageDeleteViewHolder: SelectionManager<FavorVideoEntity>

    override val fragmentName: String
        get() = "CollectionVideoFragment"

    override fun onProvideRefreshLayout(): KRefreshLayout {
        return binding.refreshLayout
    }

    override fun provideDeleteLayout(): View {
        return binding.contentLayout
    }

    override fun onProvideViewModel(): FavoriteViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(FavoriteViewModel::class.java)
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistoryVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = RefreshDelegateAdapter()
        // Stable ids let RecyclerView match item views across the notifyDataSetChanged calls
        // below, provided each item's id is distinct.
        adapter.setHasStableIds(true)
        adapter.delegatesManager.addDelegate(FavorVideoAdapter(CollectionItemListener(this)))
        binding.refreshLayout.adapter = adapter
        binding.refreshLayout.setContentBg(Color.WHITE)
        binding.refreshLayout.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnExposeListener(ExposeReportListener(this))

        // A new, empty selection on every view creation.
        manageDeleteViewHolder = SelectionManager()
        binding.primaryClickListener = ManageClickListener(this)
        binding.secondaryClickListener = DeleteClickListener(this)
        viewModel.dataList.observe(viewLifecycleOwner, FavorListObserver(this))
    }

    fun getSelectedIds(): HashSet<String> = manageDeleteViewHolder.getSelectedIds()

    /**
     * Each item shows the current mode; leaving edit mode unchecks every item. The selection is
     * emptied and the delete count reset to 0.
     */
    override fun updateItemManageState() {
        viewModel.dataList.value?.forEach {
            // Only items that have a videoDetail are touched; null entries and null details are
            // skipped.
            it?.videoDetail?.run {
                manage = isEditMode()
                // Checked survives only in edit mode: an item with checked true and isEditMode()
                // false gives true && false = false.
                checked = checked && isEditMode()
            }
        }
        // Runs in both directions, so each mode switch starts from an empty selection.
        manageDeleteViewHolder.clearAll()
        updateDeleteText(binding.countView, 0)
        // A full rebind, because the manage flag of every visible item may have changed.
        adapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onAddFavorVideoEvent(event: AddFavorVideoEvent) {
        // Reloads the whole list from the view model, not just the added item.
        viewModel.refresh()
    }

    @Subscribe
    fun onRemoveFavorVideoEvent(event: RemoveFavorVideoEvent) {
        viewModel.refresh()
    }

    companion object {
        fun newInstance(): CollectionFragment2 {
            return CollectionFragment2()
        }
    }
}
