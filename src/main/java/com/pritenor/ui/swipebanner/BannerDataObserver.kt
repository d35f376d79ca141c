package com.pritenor.ui.swipebanner

import android.database.DataSetObserver

/**
 * The type Data observer.
 */
internal class BannerDataObserver
/**
 * Instantiates a new Data observer.
 *
 * @param banner the banner
 */
(private val banner: SwipeBanner) : DataSetObserver() {

    override fun onChanged() {
        // Any data change resets the whole banner, not only the changed items.
        banner.reset()
    }

}
