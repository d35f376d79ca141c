/*
 * Adapter delegate that renders PageVideoEntity rows whose cardType is "4" as small video cards,
 * binding only the first video of each entity. Callers keep two values in it, the category id and
 * the position now playing. Each bind compares the playing position with the holder's adapter
 * position to hide the author avatar. Neither setter refreshes any view, so a change shows only
 * when rows are bound again.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.crypto.TypefaceLoader
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.HomeSmallVideoItemBinding
import com.pritenor.video.common.base.VideoItemListener
import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.report.ReportHelper

class SmallVideoDelegate(private var categoryId: String,
                         private var itemClickListener: VideoItemListener
) : AdapterDelegate<PageVideoEntity>() {

    /**
     * Starts at -1 and stays there until setCurrentPlayPosition is first called.
     */
    private var currentPlayPosition = -1

    fun updateCategoryId(newId: String) {
        this.categoryId = newId
    }

    fun setCurrentPlayPosition(position: Int) {
        currentPlayPosition = position
    }

    override fun isForViewType(items: PageVideoEntity, position: Int): Boolean {
        return items.cardType == "4"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            SmallVideoViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.home_small_video_item,
                            parent,
                            false
                    )
            )

    override fun onBindViewHolder(items: PageVideoEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is SmallVideoViewHolder) {
            // A null or empty video list returns before any view of the holder is touched.
            if (items.video.isNullOrEmpty()) {
                return
            }

            // Only the first video is shown: a list of three videos binds video[0] and skips the
            // other two.
            holder.bindVideo(items.video!![0])
        }
    }

    /**
     * Inner class, so each bind can read the delegate's currentPlayPosition and itemClickListener.
     */
    inner class SmallVideoViewHolder(val binding: HomeSmallVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindVideo(videoEntity: VideoEntity) {

            // Report data is stored on the root view under ReportHelper.TAG_ID_HASH so it can be
            // read back from the view.
            binding.root.setTag(ReportHelper.TAG_ID_HASH, videoEntity.reportData)

            // Sets the bold typeface on the duration text at every bind, finding the view by id.
            TypefaceLoader.applyTypeface(
                    binding.root.context,
                    binding.root.findViewById<TextView>(R.id.videoDuration),
                    TypefaceLoader.getBoldStyle()
            )
            binding.videoEntity = videoEntity
            binding.videoInfo = VideoInfo.mapFrom(videoEntity)
            binding.presenter = itemClickListener
            // The position is written into the binding at bind time and is not updated if the row
            // moves without a rebind.
            binding.position = adapterPosition

            // A count of zero or below hides the comment count.
            if (videoEntity.commentCount > 0) {
                binding.commentCount.visibility = View.VISIBLE
            } else {
                binding.commentCount.visibility = View.GONE
            }

            // adapterPosition is read when the share icon is tapped, so the click reports the
            // holder's position at that moment rather than at bind time.
            binding.shareIcon.setOnClickListener(object: View.OnClickListener{
                override fun onClick(view: View?) {
                    itemClickListener.onVideoPositionClick(adapterPosition)
                }
            })

            // Set visible first and hidden when feedbackInfo is null or empty, so only a non-empty
            // feedback list shows the dislike control.
            binding.dislike.visibility = View.VISIBLE
            val feed = videoEntity.feedbackInfo
            if (feed != null) {
                if (feed.isEmpty()) {
                    binding.dislike.visibility = View.GONE
                }
            } else {
                binding.dislike.visibility = View.GONE
            }

            // The item now playing hides the author avatar and its background, and every other
            // item shows them. The avatar keeps its place: the author row is anchored to it.
            if (currentPlayPosition == adapterPosition) {
                binding.authorBg.visibility = View.INVISIBLE
                binding.authorImg.visibility = View.INVISIBLE
            } else {
                binding.authorBg.visibility = View.VISIBLE
                binding.authorImg.visibility = View.VISIBLE
            }

        }


    }


}
