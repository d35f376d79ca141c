/*
 * Plain holder for the static elegant title row view.
 */
package com.pritenor.video.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ElegantTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
