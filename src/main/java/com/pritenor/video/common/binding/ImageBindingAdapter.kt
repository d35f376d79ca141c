/*
 * Data binding adapters that load remote images into ImageViews with Glide. Each adapter builds
 * one request from the view's context, combining high priority, a disk cache strategy and usually
 * a transformation chosen per attribute, such as crop plus rounded corners, circle crop or blur.
 * Corner radii come from dimension resources converted to pixels. Most adapters skip loading when
 * the URL is empty or null, which leaves whatever the view already shows; setCircleImgUrl passes
 * the URL on regardless.
 */
package com.pritenor.video.common.binding

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.pritenor.video.R
import com.pritenor.video.common.widget.transformation.BlurBgAndResizeTransformation
import com.pritenor.video.common.widget.transformation.RoundedCornersTransformationEx
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.jvm.JvmStatic

object ImageBindingAdapter {

    /**
     * With requireAll false, data binding calls this when only one attribute is set, and a missing
     * radius arrives as 0.
     */
    @BindingAdapter(value = ["app:roundRectUrl", "app:roundRectRadius"], requireAll = false)
    @JvmStatic
    fun setRoundRectUrl(imageView: ImageView, imageUrl: String?, radius: Int) {
        // A nonzero radius is not a pixel value but a dimension resource id, which is resolved to
        // pixels; 0 selects the default item radius.
        val radiusPx = if (radius == 0) {
            imageView.resources.getDimensionPixelOffset(R.dimen.home_video_item_img_radius)
        } else {
            imageView.resources.getDimensionPixelOffset(radius)
        }
        // A null or empty URL starts no request, so the view keeps its current image.
        imageUrl?.run {
            if (this.isNotEmpty()) {
                // DiskCacheStrategy.DATA caches only the downloaded source, so the crop and
                // rounding are redone from that data on each load. The later bitmapTransform
                // replaces the centerCropTransform option, so cropping happens through the
                // CenterCrop inside the MultiTransformation, which runs before rounding so the
                // corners fall on the final frame.
                Glide.with(imageView.context)
                    .load(this)
                    .apply(RequestOptions().priority(Priority.HIGH))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .apply(RequestOptions.centerCropTransform())
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation<Bitmap>(
                                CenterCrop(),
                                RoundedCornersTransformation(
                                    radiusPx, 0, RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                    )
                    .into(imageView)
            }
        }
    }

    @BindingAdapter("app:circleImgUrl")
    @JvmStatic
    fun setCircleImgUrl(view: ImageView?, imgUrl: String?) {
        // A null view is ignored, but a null URL is still handed to Glide rather than skipped, and
        // failed loads show the default avatar icon; circleCrop needs no radius resource.
        view?.also {
            Glide.with(it.context)
                .load(imgUrl)
                .apply(RequestOptions().priority(Priority.HIGH))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .apply(RequestOptions().circleCrop())
                .apply(RequestOptions().error(R.drawable.icon_default_avatar))
                .into(it)
        }
    }


    @BindingAdapter("imageUrl")
    @JvmStatic
    fun setImageUrl(view: ImageView?, imgUrl: String?) {
        // Loads with Glide's default options only: no priority, cache strategy or transformation
        // is set, and a null view or URL is skipped.
        view?.also {
            imgUrl?.also { url ->
                Glide.with(it.context).load(url).into(it)
            }
        }
    }

    @BindingAdapter("app:imgUrl")
    @JvmStatic
    fun setImgUrl(imageView: ImageView, imgUrl: String) {
        // Center crop only, without rounded corners; an empty URL skips the load.
        if (imgUrl.isNotEmpty()) {
            Glide.with(imageView.context)
                .load(imgUrl)
                .apply(RequestOptions().priority(Priority.HIGH))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .apply(RequestOptions.centerCropTransform())
                .into(imageView)
        }
    }

    @BindingAdapter("app:radiusImgUrl")
    @JvmStatic
    fun setRadiusImgUrl(imageView: ImageView, imgUrl: String) {
        if (imgUrl.isNotEmpty()) {
            // CenterCrop runs before rounding so that the notice cover radius applies to the
            // cropped frame.
            val multiTransformation = MultiTransformation<Bitmap>(
                CenterCrop(),
                RoundedCornersTransformation(
                    imageView.resources.getDimensionPixelOffset(R.dimen.notice_cover_radius),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
            // These options are applied last in the chain and carry the crop-and-round
            // transformation; their priority and cache values match the earlier ones.
            val requestOptions = RequestOptions()
                .transform(multiTransformation)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            Glide.with(imageView.context)
                .load(imgUrl)
                .apply(RequestOptions().priority(Priority.HIGH))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .apply(requestOptions)
                .into(imageView)
        }
    }

    @BindingAdapter("app:radiusImgUrlAndBlackBg")
    @JvmStatic
    fun setRadiusImgUrlAndBlackBg(imageView: ImageView, imgUrl: String) {
        if (imgUrl.isNotEmpty()) {
            // DiskCacheStrategy.ALL caches both the source data and the transformed result, unlike
            // the DATA strategy set elsewhere in this object, and dontAnimate drops Glide's
            // transition when the image appears.
            Glide.with(imageView.context)
                .load(imgUrl)
                .apply(RequestOptions().priority(Priority.HIGH))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .apply(RequestOptions().dontAnimate())
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransformationEx(
                            imageView.resources.getDimensionPixelOffset(R.dimen.img_radius_5),
                            0,
                            RoundedCornersTransformationEx.CornerType.ALL
                        )
                    )
                )
                .into(imageView)
        }
    }

    @BindingAdapter("app:radiusImgUrlEx")
    @JvmStatic
    fun setRadiusImgUrlEx(imageView: ImageView, imgUrl: String) {
        if (imgUrl.isNotEmpty()) {
            // Same as setRadiusImgUrlAndBlackBg except for the DATA cache strategy and the search
            // memorial radius resource.
            Glide.with(imageView.context)
                .load(imgUrl)
                .apply(RequestOptions().priority(Priority.HIGH))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .apply(RequestOptions().dontAnimate())
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransformationEx(
                            imageView.resources.getDimensionPixelOffset(R.dimen.search_memorial_image_radius),
                            0,
                            RoundedCornersTransformationEx.CornerType.ALL
                        )
                    )
                )
                .into(imageView)
        }
    }

    @BindingAdapter("app:radiusImgUrlExFive")
    @JvmStatic
    fun setRadiusImgUrlExFive(imageView: ImageView, imgUrl: String) {
        if (imgUrl.isNotEmpty()) {
            // Uses the library RoundedCornersTransformation with a margin of 0 on all corners;
            // unlike setRadiusImgUrl, no CenterCrop precedes the rounding.
            Glide.with(imageView.context)
                .load(imgUrl)
                .apply(RequestOptions().priority(Priority.HIGH))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .apply(RequestOptions().dontAnimate())
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransformation(
                            imageView.resources.getDimensionPixelOffset(R.dimen.img_radius_5),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
                .into(imageView)
        }
    }

    @BindingAdapter("app:radiusImgUrlExFour")
    @JvmStatic
    fun setRadiusImgUrlExFour(imageView: ImageView, imgUrl: String) {
        if (imgUrl.isNotEmpty()) {
            // Identical to setRadiusImgUrlExFour's sibling setRadiusImgUrlExFive apart from the
            // radius resource used.
            Glide.with(imageView.context)
                .load(imgUrl)
                .apply(RequestOptions().priority(Priority.HIGH))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .apply(RequestOptions().dontAnimate())
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransformation(
                            imageView.resources.getDimensionPixelOffset(R.dimen.sub_memorial_item_cover_radius),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
                .into(imageView)
        }
    }

    @BindingAdapter("smallVideoImgUrl")
    @JvmStatic
    fun setSmallVideoImgUrl(imageView: ImageView, imgUrl: String) {

        if (imgUrl.isNotEmpty()) {
            // All bitmap processing is left to BlurBgAndResizeTransformation, and an empty URL
            // skips the load.
            Glide.with(imageView.context)
                .load(imgUrl)
                .apply(RequestOptions().priority(Priority.HIGH))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .apply(RequestOptions().dontAnimate())
                .apply(
                    RequestOptions.bitmapTransform(
                        BlurBgAndResizeTransformation(
                            60
                        )
                    )
                )
                .into(imageView)
        }
    }

    @BindingAdapter("blurImageUrl")
    @JvmStatic
    fun setBlurImageUrl(view: ImageView?, imgUrl: String?) {
        // Either the view or the URL may be null, in which case nothing loads; BlurTransformation
        // is the only transformation, so the blurred bitmap is not cropped.
        view?.also {
            imgUrl?.also { url ->
                Glide.with(it.context)
                    .load(url)
                    .apply(RequestOptions().priority(Priority.HIGH))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(
                                120
                            )
                        )
                    )
                    .into(it)
            }
        }
    }
}
