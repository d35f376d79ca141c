/*
 * Bare ViewHolder returned by PlaylistSectionTitleDelegate; adds no fields or behavior.
 */
package com.pritenor.video.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SectionTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
