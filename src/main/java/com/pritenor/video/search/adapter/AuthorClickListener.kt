/*
 * Forwards a click on an author row to the listener, passing the author captured at bind time.
 */
package com.pritenor.video.search.adapter

import android.view.View
import com.pritenor.video.common.data.entity.AuthorEntity

internal class AuthorClickListener(private val listener: IAuthorItemClickListener, private val author: AuthorEntity) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.onAuthorClick(author)
    }
}
