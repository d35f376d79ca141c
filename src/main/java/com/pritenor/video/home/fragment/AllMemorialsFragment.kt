package com.pritenor.video.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentAllMemorialsBinding
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.data.entity.Category
import com.pritenor.video.common.data.info.MemorialSort
import com.pritenor.video.home.viewmodel.HomeViewModel
import com.pritenor.video.subscribe.fragment.BackClickListener

/**
 * 全部合集: one tab and page per playlist category.
 */
class AllMemorialsFragment : BaseFragment<HomeViewModel>() {

    internal lateinit var binding: FragmentAllMemorialsBinding

    // 合集排序, switched by the title bar's right button
    internal var sort = MemorialSort.NEW

    override val fragmentName: String
        get() = "AllMemorialsFragment"

    override fun onProvideViewModel(): HomeViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAllMemorialsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.setText(getString(R.string.all_memorials_title))
        binding.titleBar.setRightTitle(R.string.all_memorials_sort)
        binding.titleBar.setLeftClickListener(BackClickListener(this))
        binding.tab.addOnTabSelectedListener(AllMemorialsTabListener(this))
        binding.titleBar.setRightClickListener(SortClickListener(this))
        viewModel.tabs.observe(viewLifecycleOwner, CategoryTabsObserver<MutableList<Category>>(this))
        viewModel.loadCategories()
    }

    /**
     * The tabs stay as they are (binding them anew would tear down the pages and their lists); each
     * page reloads itself in the new order on the MemorialSortChangeEvent that follows.
     */
    fun refreshList() {
    }
}
