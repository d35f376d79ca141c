/*
 * Shows the user's favorited memorials in a two-column grid inside a pull-to-refresh layout, and
 * lets items be selected for deletion through the managed-delete base fragment. The view is
 * inflated first, then onViewCreated builds the adapter and grid, creates the selection manager
 * and wires the clear-all and delete buttons before observing the view model's dataList. Reloads
 * come from pulls, from the page becoming visible, from retry and from RxBus add or remove
 * favorite events, which call viewModel.refresh directly. Entering or leaving edit mode rewrites
 * each item's manage flags and resets the selection count.
 */
package com.pritenor.video.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.ui.widget.spacing.GridSpacingDecoration
import com.pritenor.video.R
import com.pritenor.video.common.adapter.RefreshDelegateAdapter
import com.pritenor.video.common.data.entity.FavorMemorialEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.event.AddFavorMemorialEvent
import com.pritenor.video.common.data.event.RemoveFavorMemorialEvent
import com.pritenor.video.common.list.ManagedDeleteListFragment
import com.pritenor.video.common.widget.managedelete.SelectionManager
import com.pritenor.video.binding.FragmentHistoryMemorialBinding
import com.pritenor.video.common.base.MemorialAdapterListener
import com.pritenor.video.mine.adapter.FavorMemorialAdapter
import com.pritenor.video.mine.viewmodel.FavorMemorialViewModel

class CollectionMemorialFragment :
    ManagedDeleteListFragment<FavorMemorialViewModel, FavorMemorialEntity>() {

    /**
     * Set in onCreateLayoutView. Because it is lateinit, onProvideRefreshLayout,
     * provideDeleteLayout and every other reader throw if they run before that.
     */
    internal lateinit var binding: FragmentHistoryMemorialBinding

    override fun onProvideRefreshLayout(): KRefreshLayout {
        return binding.refreshLayout
    }

    /**
     * Created in initRecyclerView, so updateItemManageState must not run before onViewCreated.
     */
    internal lateinit var adapter: RefreshDelegateAdapter<FavorMemorialEntity>

    override val fragmentName: String
        get() = "CollectionMemorialFragment"

    override fun onProvideViewModel(): FavorMemorialViewModel {
        // The instance is stored in the inherited viewModel field as well as returned, because
        // listeners and observers read fragment.viewModel directly.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(FavorMemorialViewModel::class.java)
        return viewModel
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentHistoryMemorialBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding.root
    }

    private fun initItemClickListener(): MemorialAdapterListener {
        return MemorialItemClickHandler(this)
    }

    private fun initRecyclerView() {
        adapter = RefreshDelegateAdapter()
        // Stable ids let the RecyclerView keep item identity across notifyDataSetChanged, so the
        // adapter must give each favorite a fixed id.
        adapter.setHasStableIds(true)
        adapter.delegatesManager.addDelegate(FavorMemorialAdapter(initItemClickListener()))
        binding.refreshLayout.adapter = adapter
        binding.refreshLayout.setContentBg(Color.WHITE)

        val spanCount = 2
        binding.refreshLayout.recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        val margin = resources.getDimensionPixelSize(R.dimen.home_video_item_margin_left_and_right)
        val topMargin = resources.getDimensionPixelSize(R.dimen.history_list_margin_top_and_bottom)
        val interval = resources.getDimensionPixelSize(R.dimen.home_memorial_item_interval)
        // The decoration gets interval twice and topMargin twice. The side margin is set on the
        // RecyclerView's own params below.
        binding.refreshLayout.recyclerView.addItemDecoration(GridSpacingDecoration(interval, interval, topMargin, topMargin))
        // The cast throws ClassCastException if the RecyclerView's parent does not supply margin
        // layout params.
        val params = binding.refreshLayout.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMarginStart(margin)

        binding.refreshLayout.setOnRefreshListener(CollectionRefreshListener(this))
        binding.refreshLayout.setOnExposeListener(ExposeReportListener2(this))
    }

    /**
     * Tracks selected items by playListId. Its selected count is the number shown in the delete
     * text.
     */
    internal lateinit var manageDeleteViewHolder: SelectionManager<MemorialEntity>
    override fun provideDeleteLayout(): View {
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()

        // Must exist before the click listeners can fire, since item selection and clear all both
        // read it.
        manageDeleteViewHolder = SelectionManager()
        binding.leftClickListener = ClearAllFavoritesClickListener(this)
        binding.rightClickListener = DeleteSelectedClickListener(this)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // observer does not outlive the binding.
        viewModel.dataList.observe(viewLifecycleOwner, FavorListObserver2(this))
    }

    /**
     * Both favorite events reload the whole list rather than patching a single item.
     */
    @Subscribe
    fun onAddFavorMemorialEvent(event: AddFavorMemorialEvent) {
        viewModel.refresh()
    }

    @Subscribe
    fun onRemoveFavorMemorialEvent(event: RemoveFavorMemorialEvent) {
        viewModel.refresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only acts when the page becomes visible with its view created; hiding it does nothing.
        if (isVisibleToUser && view != null) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun updateItemManageState() {
        val videoList = viewModel.dataList.value
        videoList?.run {
            for (memorial in videoList) {
                // Items without a playList are skipped. Leaving edit mode clears checked, since
                // true && false gives false, while entering it keeps any earlier checked value.
                if (memorial?.playList != null) {
                    val position = memorial.playList!!
                    position.manage = isEditMode()
                    position.checked = position.checked && isEditMode()
                }
            }
        }

        // Selection is cleared on every mode change, and the delete text is reset to a count of 0
        // to match.
        manageDeleteViewHolder.clearAll()
        updateDeleteText(binding.memorialDate, 0)
        adapter.notifyDataSetChanged()
    }

    override fun onLoadTipClickRetry() {
        // Retry turns load-more back on, then refreshes.
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is released only after super.onDestroy has run.
        viewModel.release()
    }

    companion object {
        fun newInstance(): CollectionMemorialFragment {
            return CollectionMemorialFragment()
        }
    }
}
