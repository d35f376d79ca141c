/*
 * Author row callbacks plus keyword click and keyword select events.
 */
package com.pritenor.video.search.adapter

interface AuthorSearchClickListener : IAuthorItemClickListener {

    fun onKeywordClick(it: String)

    fun onKeywordSelect(it: String)
}
