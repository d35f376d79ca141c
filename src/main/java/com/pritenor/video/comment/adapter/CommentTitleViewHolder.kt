/*
 * A ViewHolder for comment title rows that looks up the TextView with id title once, when it is
 * constructed.
 */
package com.pritenor.video.comment.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R

class CommentTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = itemView.findViewById(R.id.title)
}
