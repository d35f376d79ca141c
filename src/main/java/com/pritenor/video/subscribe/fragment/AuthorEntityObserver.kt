/*
 * LiveData observer that passes each non-null author entity to the detail fragment for display and
 * skips null emissions.
 */
package com.pritenor.video.subscribe.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.AuthorEntity

class AuthorEntityObserver(private val fragment: AuthorDetailFragment): Observer<AuthorEntity> {

    override fun onChanged(it: AuthorEntity?) {
        if (it != null) {
            fragment.showAuthor(it)
        }
    }
}
