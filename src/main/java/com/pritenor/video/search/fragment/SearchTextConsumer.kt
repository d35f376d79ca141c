/*
 * Reacts to each change of the search text. Empty or whitespace-only input disables searching and
 * shows the cancel label, and any other input enables searching with the search label. Both cases
 * pass the emptiness flag to showDeleteIcon.
 */
package com.pritenor.video.search.fragment

import android.text.TextUtils
import com.pritenor.video.R
import io.reactivex.functions.Consumer

class SearchTextConsumer(private val fragment: SearchFragment) : Consumer<String> {

    override fun accept(text: String) {
        val searchTrim = text.toString().trim()
        val textEmpty=TextUtils.isEmpty(searchTrim)
        if (textEmpty) {
            fragment.isSearchAble=false
            fragment.binding.historyBinding.cancelButton.setText(fragment.getString(R.string.search_cancel))
        } else {
            fragment.isSearchAble=true
            fragment.binding.historyBinding.cancelButton.setText(fragment.getString(R.string.search_button))
        }
        fragment.showDeleteIcon(textEmpty)
    }
}
