/*
 * Receives the unwrapped author from AuthorDetailViewModel's request and publishes it to the view
 * model's author LiveData. A null entity instead shows the author_data_error string through
 * showLoading.
 */
package com.pritenor.video.author.di.factory

import com.pritenor.video.R
import com.pritenor.video.common.data.entity.AuthorEntity

import io.reactivex.functions.Consumer

internal class AuthorDetailConsumer(private val viewModel: AuthorDetailViewModel) : Consumer<AuthorEntity> {

    override fun accept(entity: AuthorEntity?) {
        if (entity != null) {
            viewModel.author.value = entity
        } else {
            viewModel.showLoading(viewModel.context.getString(R.string.author_data_error))
        }
    }
}
