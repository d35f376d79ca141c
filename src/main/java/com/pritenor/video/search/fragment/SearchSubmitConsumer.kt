/*
 * Rx consumer run when a search is submitted; it ignores the boolean it receives. A non-empty
 * trimmed query is searched directly. With an empty query, a hint that is empty or equal to the
 * default search_hint string brings up a toast. Any other hint is copied into the input and
 * searched as the query.
 */
package com.pritenor.video.search.fragment

import app.crypto.KeyboardHelper
import android.widget.Toast
import com.pritenor.video.R
import io.reactivex.functions.Consumer

class SearchSubmitConsumer(private val fragment: SearchFragment) : Consumer<Boolean> {

    override fun accept(value: Boolean) {
        val query = fragment.binding.historyBinding.searchInput.text.toString().trim()
        if (query.isNotEmpty()) {
            fragment.activity?.let { KeyboardHelper.hideSoftInput(it) }
            fragment.binding.historyBinding.searchInput.clearFocus()
            fragment.showSearchResult(query)
        } else {
            // Example: the input is empty and the hint holds a suggested term other than
            // search_hint, so that term is written into the input and searched.
            if (fragment.binding.historyBinding.searchInput.hint.isNullOrEmpty()
                || fragment.getString(R.string.search_hint) == fragment.binding.historyBinding.searchInput.hint.toString()
            ) {
                Toast.makeText(fragment.context, R.string.search_input_keyword, Toast.LENGTH_SHORT).show()
            } else {
                var hint = fragment.binding.historyBinding.searchInput.hint.toString()
                fragment.activity?.let { KeyboardHelper.hideSoftInput(it) }
                // Writing the hint into the input makes the box show the text that was actually
                // searched.
                fragment.binding.historyBinding.searchInput.setText(hint)
                fragment.binding.historyBinding.searchInput.clearFocus()
                fragment.showSearchResult(hint)
            }
        }
    }
}
