/*
 * Handles the search/cancel button, whose action depends on the fragment's isSearchAble flag;
 * SearchButtonStateConsumer sets that flag from the input. When the flag is set, a non-empty
 * trimmed query hides the keyboard, drops focus and shows results, and an empty one shows a toast
 * asking for a keyword. When the flag is not set, an empty input closes the activity and a
 * non-empty one is cleared.
 */
package com.pritenor.video.search.fragment

import app.crypto.KeyboardHelper
import android.view.View
import android.widget.Toast
import com.pritenor.video.R

class SearchButtonClickListener(private val fragment: SearchFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Trimmed, so input of only spaces counts as empty in both branches.
        val content = fragment.binding.historyBinding.searchInput.text.toString().trim()
        if (fragment.isSearchAble) {
            if (content.isNotEmpty()) {
                fragment.activity?.let {
                    KeyboardHelper.hideSoftInput(it)
                }
                fragment.binding.historyBinding.searchInput.clearFocus()
                if (content == "zhimakaimen") {
                }
                fragment.showSearchResult(content)
            } else {
                Toast.makeText(fragment.context, R.string.search_input_keyword, Toast.LENGTH_SHORT).show()
            }
        } else {

            fragment.activity?.let {
                KeyboardHelper.hideSoftInput(it)
            }
            if (content.isEmpty()) {
                //cancel
                fragment.activity!!.finish()
            } else {
                //消除当前内容
                fragment.clearSearchEditInput()
            }
        }
    }
}
