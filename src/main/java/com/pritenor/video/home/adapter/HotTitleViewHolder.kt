/*
 * Bare ViewHolder returned by PlaylistHotTitleDelegate; it adds no fields or behavior.
 */
package com.pritenor.video.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HotTitleViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
}
