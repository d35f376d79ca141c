/*
 * Builds one data-bound card view per PlaylistBanner whenever setData is called and serves these
 * pre-built views as pager pages. Pages are never inflated on demand: instantiateItem only
 * attaches the stored view for a position, and destroyItem only detaches it. The view object
 * itself is the page key, so isViewFromObject compares by identity.
 */
package com.pritenor.video.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pritenor.video.binding.ItemCardstackBinding
import com.pritenor.video.common.base.PlaylistBannerListener
import com.pritenor.video.common.data.entity.PlaylistBanner

class BannerPagerAdapter(val context: Context, val listener: PlaylistBannerListener):
        com.pritenor.video.common.widget.banner.BannerPagerAdapter<PlaylistBanner>() {
    private val views = ArrayList<View>()

    /**
     * Throws away every previous page view and rebuilds the list, so pages never carry old
     * bindings; each root is tagged with its index (the third banner gets tag 2).
     * notifyDataSetChanged comes last so the host reads the new count.
     */
    override fun setData(dataList: ArrayList<PlaylistBanner>) {
        views.clear()
        dataList.forEachIndexed { index, playlistBanner ->
            val itemBinding = ItemCardstackBinding.inflate(LayoutInflater.from(context))
            itemBinding.playlistBanner = playlistBanner
            itemBinding.item = listener
            itemBinding.root.tag = index
            views.add(itemBinding.root)
        }
        notifyDataSetChanged()
    }


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (position < views.size) {
            val view = views[position]
            // A stored view can still sit in an earlier container, and Android refuses to add a
            // view that already has a parent, so it is detached first.
            if (view.parent != null) {
                val parent = view.parent as ViewGroup
                parent.removeView(view)
            }
            container.addView(view)
            return view
        }
        // no page for this position
        return Unit
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
