package com.pritenor.video.search.fragment

import android.widget.Toast
import com.pritenor.video.R
import io.reactivex.functions.Consumer

class SearchSubmitConsumer(private val fragment: SearchFragment) : Consumer<Boolean> {

    override fun accept(value: Boolean) {
        // Whitespace-only input counts as empty.
        val query = fragment.binding.searchTitlebar.videoSearchEdit.text.toString().trim()
        if (query.isNotEmpty()) {
            fragment.activity?.let { b.e.a.c.p.a(it) }
            fragment.binding.searchTitlebar.videoSearchEdit.clearFocus()
            fragment.showSearchResult(query)
        } else {
            // An empty query falls back to the hint, unless the hint is blank or still the default
            // search_hint text.
            if (fragment.binding.searchTitlebar.videoSearchEdit.hint.isNullOrEmpty()
                || fragment.getString(R.string.search_hint) == fragment.binding.searchTitlebar.videoSearchEdit.hint.toString()
            ) {
                Toast.makeText(fragment.context, R.string.search_input_keyword, Toast.LENGTH_SHORT).show()
            } else {
                // The hint is copied into the field so the box shows the term that was searched.
                var hint = fragment.binding.searchTitlebar.videoSearchEdit.hint.toString()
                fragment.activity?.let { b.e.a.c.p.a(it) }
                fragment.binding.searchTitlebar.videoSearchEdit.setText(hint)
                fragment.binding.searchTitlebar.videoSearchEdit.clearFocus()
                fragment.showSearchResult(hint)
            }
        }
    }
}
