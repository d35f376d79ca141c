/*
 * LiveData observer that forwards each emitted keyword list, even a null one, to the search
 * fragment's history display.
 */
package com.pritenor.video.search.fragment

import androidx.lifecycle.Observer

class KeywordsObserver(private val fragment: SearchFragment) : Observer<List<String>> {

    override fun onChanged(keywords: List<String>?) {
        updateKeywords(keywords)
    }

    private fun updateKeywords(keywords: List<String>?): Unit = fragment.showHistory(keywords)
}
