/*
 * Puts one summary entry, built from the subscribed authors, ahead of the fetched page entries.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.SubPageMapEntity
import io.reactivex.functions.Function

class AuthorSubPageMapper(private val authors: List<AuthorEntity>) :
    Function<List<SubPageMapEntity>, List<SubPageMapEntity>> {

    override fun apply(it: List<SubPageMapEntity>): List<SubPageMapEntity> {
        // Both casts need ArrayLists at runtime, or they throw ClassCastException. The fetched
        // list is changed in place and then returned.
        val entity = SubPageMapEntity.mapFromSubAuthors(authors as ArrayList<AuthorEntity>)
        (it as ArrayList<SubPageMapEntity>).add(0, entity)
        return it
    }
}
