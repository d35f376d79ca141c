/*
 * Lets an adapter supply sticky headers: getItemId2 groups positions, and the decoration creates
 * and binds one header per group id.
 */
package com.pritenor.video.sticky

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface StickyHeaderAdapter {

    fun onCreateViewHolder2(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int)

    fun getItemId2(position: Int): Long
}
