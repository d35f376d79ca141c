/*
 * Runs a search screen that lists saved searches as tappable items and shows a result fragment in
 * R.id.search_result once a search is made. initInput subscribes to the input's text changes,
 * focus changes and search actions, passing each to a consumer object that holds this fragment.
 * Those subscriptions live in viewDisposables until onDestroyView clears them. The view model's
 * history LiveData drives showHistory. Showing results records the search, while hiding them
 * reloads the history. binding is set in onCreateLayoutView, so nothing that touches it may run
 * before then.
 */
package com.pritenor.video.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.crypto.KeyboardHelper
import com.pritenor.video.R
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.binding.SearchFragmentBinding
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.viewmodel.SearchHistoryViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SearchFragment : BaseFragment<SearchHistoryViewModel>() {
    internal var isSearchAble = false
    /**
     * Stays null until the first showSearchResult, so it decides between adding and reusing the
     * fragment, and hideSearResult returns early while it is null.
     */
    private var resultFragment: SearchResultFragment? = null
    private val viewDisposables = CompositeDisposable()
    /**
     * Makes the input focusable and shows the cursor before asking for focus, so focus is taken
     * back even after clickHistory has cleared it.
     */
    private fun requestFocus() {
        binding.historyBinding.searchInput.isCursorVisible = true//显示光标
        binding.historyBinding.searchInput.isFocusable = true
        binding.historyBinding.searchInput.isFocusableInTouchMode = true//是否可以获得焦点
        binding.historyBinding.searchInput.requestFocus()//请求获得焦点
    }

    /**
     * 显示软键盘
     */
    private fun requestInputDialog() {
        // context!! throws if the fragment is not attached; the only caller shown is initInput,
        // which runs during onViewCreated.
        val imm = context!!
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.historyBinding.searchInput, 0)
    }

    internal fun clearSearchEditInput() {
        binding.historyBinding.searchInput.setText("")
        // Puts the cursor at index 0 of the now empty text before focus returns to the input.
        binding.historyBinding.searchInput.setSelection(0)
        requestFocus()
        hideSearResult()
    }

    internal lateinit var binding: SearchFragmentBinding
    private fun hideSearResult() {
        // Nothing to hide before the first search.
        resultFragment ?: return
        // fragmentManager!! throws if the fragment has been detached.
        val transaction = fragmentManager!!.beginTransaction()
        transaction.hide(resultFragment!!)
        transaction.commit()

        // Reloads the history once the results are hidden, so the history list shows again.
        viewModel.getSearchHistory()
        AnalyticsProxy.reportSearchHistoryShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInput(view)

        // The observer is tied to the view's lifecycle, so it stops with onDestroyView, and the
        // getSearchHistory call that follows loads the first list.
        viewModel.histories.observe(viewLifecycleOwner, Observer { showHistory(it) })
        viewModel.getSearchHistory()
        AnalyticsProxy.reportSearchHistoryShow()
    }

    override fun onDestroyView() {
        // clear() disposes every subscription but keeps the container usable, so a recreated view
        // can add new subscriptions to it.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override val fragmentName: String
        get() = "SearchFragment"

    override fun onProvideViewModel(): SearchHistoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchHistoryViewModel::class.java)
    internal fun showSearchResult(search: String) {
        val transaction = fragmentManager!!.beginTransaction()
        // The first search adds the result fragment, and later searches reuse it through
        // notifySearchChange.
        if (resultFragment == null) {
            resultFragment = SearchResultFragment.newInstance(search)
            transaction.add(R.id.search_result, resultFragment!!)
            transaction.commit()
        } else {
            resultFragment!!.notifySearchChange(search)
            transaction.show(resultFragment!!)
            transaction.commit()
        }
        // Hides the history block while results are shown; historyDataChange makes it visible
        // again when a non-empty history arrives.
        binding.hotLayout.visibility = View.INVISIBLE
        viewModel.addSearchHistory(search)
        AnalyticsProxy.reportSearchResultShow()
    }

    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return -1
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initInput(view: View) {
        requestFocus()
        requestInputDialog()
        val searchTextDisposable = binding.historyBinding.searchInput.subjectTextChange
            .subscribe(SearchTextConsumer(this), {})
        // These subscriptions are held by this fragment's view disposable container and are
        // cleared when the view is destroyed.
        searchTextDisposable.addTo(viewDisposables)
        val buttonStateDisposable = binding.historyBinding.searchInput.focusChanges()
            .subscribe(SearchButtonStateConsumer(this), {})
        buttonStateDisposable.addTo(viewDisposables)
        val submitDisposable = binding.historyBinding.searchInput.searchActions()
            .subscribe(SearchSubmitConsumer(this), {})
        submitDisposable.addTo(viewDisposables)

        binding.searchContainer.setOnClickListener { viewModel.clearSearchHistory() }
        binding.historyBinding.clearButton.setOnClickListener { clearSearchEditInput() }
        binding.historyBinding.cancelButton.setOnClickListener(SearchButtonClickListener(this))
    }

    /**
     * Hides the clear button while the input is empty and shows it otherwise.
     */
    internal fun showDeleteIcon(isEmpty: Boolean) {
        if (isEmpty) {
            binding.historyBinding.clearButton.visibility = View.GONE
        } else {
            binding.historyBinding.clearButton.visibility = View.VISIBLE
        }
    }

    /**
     * INVISIBLE keeps the history block's space in the layout while hiding it.
     */
    private fun historyDataChange(isEmpty: Boolean) {
        if (isEmpty) {
            binding.hotLayout.visibility = View.INVISIBLE
        } else {
            binding.hotLayout.visibility = View.VISIBLE
        }
    }


    internal fun showHistory(histories: List<String>?) {
        // A null list counts as empty and hides the history block.
        historyDataChange(histories == null || histories.isEmpty())
        val inflater = LayoutInflater.from(context)
        // Removes the old items first, so each new history emission replaces the list instead of
        // adding to it.
        binding.searchWrapLayout.removeAllViews()
        for (historyStr in histories.orEmpty()) {
            val view = inflater.inflate(R.layout.search_history_item, binding.searchWrapLayout, false)
            (view.findViewById<View>(R.id.search_history) as TextView).text = if (historyStr.length > 20) {
                historyStr.substring(0, 19) + "..."
            } else {
                historyStr
            }
            // The click passes the full entry, not the shortened label.
            view.setOnClickListener { clickHistory(historyStr) }
            binding.searchWrapLayout.addView(view)
        }
    }

    /**
     * Hides the keyboard, fills the input with the chosen text and the cursor at its end, and
     * clears focus. It then runs the same path as a typed search, so the entry is recorded again
     * through addSearchHistory.
     */
    fun clickHistory(search: String) {
        activity?.let {
            KeyboardHelper.hideSoftInput(it)
        }
        binding.historyBinding.searchInput?.run {
            setText(search)
            setSelection(search.length)
            clearFocus()
        }
        showSearchResult(search)
    }

    companion object {
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }

}
