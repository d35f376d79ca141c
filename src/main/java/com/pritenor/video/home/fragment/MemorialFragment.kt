/*
 * Shows a category's memorial entries as a two-column paged grid inside a refresh layout. onCreate
 * reads the category from the arguments, onProvideViewModel hands it to the view model, and
 * onViewCreated builds the list view, the adapter and the click handling. Paged data arrives
 * through submitList, and a sort-change event from RxBus updates the sort type and reloads the
 * list.
 */
package com.pritenor.video.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.ui.widget.freshrecyclerview.RefreshRecyclerView
import com.pritenor.ui.widget.spacing.GridSpacingDecoration
import com.pritenor.video.R
import com.pritenor.video.common.adapter.RefreshDelegateAdapter
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.event.MemorialSortChangeEvent
import com.pritenor.video.common.list.paging.PagingListFragment
import com.pritenor.video.binding.MemorialFragmentBinding
import com.pritenor.video.home.adapter.MemorialDelegate2
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.home.viewmodel.MemorialPagingViewModel

class MemorialFragment : PagingListFragment<MemorialPagingViewModel, MemorialEntity>() {

    companion object {
        const val PARAMS_CATEGORY = "category"
    }

    private lateinit var binding: MemorialFragmentBinding
    private lateinit var adapter: RefreshDelegateAdapter<MemorialEntity>
    private lateinit var memorialItemClickListener: MemorialItemClickListener
    /**
     * This stays empty when the fragment has no arguments bundle.
     */
    private var category = ""

    private fun initMemorialItemClickListener() {
        memorialItemClickListener = MemorialItemClickHandler(this)
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_memorial, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // If a bundle is present but has no category entry, the !! throws a
            // NullPointerException during creation.
            category = getString(PARAMS_CATEGORY)!!
        }
    }

    /**
     * RxBus calls this only while this object is registered on the bus.
     */
    @com.hwangjr.rxbus.annotation.Subscribe
    fun onMemorialSortChange(event: MemorialSortChangeEvent) {
        // The sort enum's ordinal is stored as an Int, so reordering that enum's constants changes
        // the stored number.
        viewModel.sortType = event.sort.ordinal
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the delegate is created below, because the delegate takes the
        // listener at construction and reading an unset lateinit throws.
        initMemorialItemClickListener()
        adapter = RefreshDelegateAdapter()
        adapter.setHasStableIds(true)
        adapter.delegatesManager.addDelegate(MemorialDelegate2(memorialItemClickListener))
        val recyclerView = RefreshRecyclerView(context!!)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        val margin = resources.getDimensionPixelSize(R.dimen.home_video_item_margin_left_and_right)
        val space = resources.getDimensionPixelSize(R.dimen.home_memorial_item_interval)
        recyclerView.addItemDecoration(GridSpacingDecoration(space, space, 0, space))
        recyclerView.setBackgroundResource(R.color.colorPrimary)
        binding.refreshLayout.setRecyclerView(recyclerView)
        // A view built in code has no layout params until a parent adds it, so this cast only
        // succeeds once setRecyclerView has run. Assigning the params back requests a new layout
        // with the top margin.
        val lp = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = margin
        recyclerView.layoutParams = lp
        recyclerView.adapter = adapter
        binding.refreshLayout.setOnExposeListener(ExposeReportListener(this))
    }

    override fun onProvideRefreshLayout(): KRefreshLayout = binding.refreshLayout

    override fun onProvideViewModel(): MemorialPagingViewModel {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MemorialPagingViewModel::class.java)
        // This relies on category already having been read in onCreate; if it ran earlier, the
        // view model would get the empty default.
        viewModel.categoryId = category
        return viewModel
    }

    override fun submitList(pagedList: PagedList<MemorialEntity>?) {
        adapter.submitList(pagedList)
    }

    override val fragmentName: String
        get() = "MemorialFragment"

}
