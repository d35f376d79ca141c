package com.pritenor.video.common.widget.transformer

import androidx.viewpager.widget.ViewPager

/**
 * Base of the banner page transformers; each subclass decides how a page moves with its position.
 */
abstract class PageTransformer : ViewPager.PageTransformer
