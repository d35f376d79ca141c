/*
 * Rx consumer that combines a boolean signal with the current input to set the search state. The
 * flag isSearchAble becomes true, and the button reads as search, only when the signal is true and
 * the trimmed input is non-empty. Otherwise the flag is false and the button reads as cancel.
 */
package com.pritenor.video.search.fragment

import com.pritenor.video.R
import io.reactivex.functions.Consumer

class SearchButtonStateConsumer(private val fragment: SearchFragment) : Consumer<Boolean> {

    override fun accept(value: Boolean) {
        if (value && fragment.binding.historyBinding.searchInput.text.toString().trim().isNotEmpty()) {
            fragment.isSearchAble = true
            fragment.binding.historyBinding.cancelButton.text = fragment.getString(R.string.search_button)
        } else {
            fragment.isSearchAble = false
            fragment.binding.historyBinding.cancelButton.text = fragment.getString(R.string.search_cancel)
        }
    }
}
