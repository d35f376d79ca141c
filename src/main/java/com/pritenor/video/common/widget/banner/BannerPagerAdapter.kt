/*
 * Base pager adapter that adds setData to take a list of banner items.
 */
package com.pritenor.video.common.widget.banner

import androidx.viewpager.widget.PagerAdapter

//轮播图adapter基类
abstract class BannerPagerAdapter<T> : PagerAdapter() {
    abstract fun setData(bannerList: ArrayList<T>)
}
