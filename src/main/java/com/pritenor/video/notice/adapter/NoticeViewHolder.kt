package com.pritenor.video.notice.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.binding.ItemNoticeCommonBinding
import com.pritenor.video.common.data.entity.NoticeEntity
import com.pritenor.video.di.injector.NoticeItemClickListener

class NoticeViewHolder(val binding: ItemNoticeCommonBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Every branch sets viewModel and both visibilities, because recycled holders keep the
     * previous row's state.
     */
    fun bind(noticeEntity: NoticeEntity, clickListener: NoticeItemClickListener) {
        binding.notice = noticeEntity

        // Only commentType 1 shows comment content or the deleted placeholder; other types hide
        // both but keep the click listener.
        if (noticeEntity.commentType == 1) {
            if(noticeEntity.existImg == 1){//存在内容图片
                binding.viewModel = clickListener
                binding.noticeContent.visibility = View.VISIBLE
                binding.noticeContentDelete.visibility = View.GONE
            }else if(TextUtils.isEmpty(noticeEntity.commentContent)){//无评论内容
                // A null viewModel leaves the placeholder row with no click listener.
                binding.viewModel = null
                binding.noticeContent.visibility = View.GONE
                binding.noticeContentDelete.visibility = View.VISIBLE
            }else{//正常评论
                binding.viewModel = clickListener
                binding.noticeContent.visibility = View.VISIBLE
                binding.noticeContentDelete.visibility = View.GONE
            }
        } else {
            binding.viewModel = clickListener
            binding.noticeContent.visibility = View.GONE
            binding.noticeContentDelete.visibility = View.GONE
        }
    }
}
