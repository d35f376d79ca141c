/*
 * Stores freshly fetched favorites in the config view model, replacing its previous data object
 * rather than merging.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.data.entity.FavoritedData
import io.reactivex.functions.Consumer

class FavoritedDataConsumer(private val configViewModel: ConfigViewModel) : Consumer<FavoritedData> {

    override fun accept(data: FavoritedData) {
        configViewModel.favoritedData = data
    }
}
