/*
 * Reports the memorial captured at construction to a MemorialClickListener when clicked; the
 * clicked view itself is ignored.
 */
package com.pritenor.video.search.adapter

import android.view.View
import com.pritenor.video.common.data.entity.MemorialEntity

internal class MemorialClickHandler(private val listener: MemorialClickListener,
                                    private val memorial: MemorialEntity) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.onMemorialClick(memorial)
    }
}
