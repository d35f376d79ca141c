/*
 * Turns VideoResolution values into localized labels, picker entries and lookups by ordinal, using
 * only string resources from the given Context and keeping no state. The three functions share one
 * mapping: the four named levels each get their own string, and anything else, including null or
 * RESOLUTION_NONE, falls back to the auto label and RESOLUTION_NONE.
 */
package com.pritenor.player.utils

import android.content.Context
import com.pritenor.player.R
import com.pritenor.player.controller.internel.ResolutionPicker.ResolutionInfo
import com.pritenor.player.media.VideoResolution
import com.pritenor.player.media.VideoResolution.RESOLUTION_HIGH
import com.pritenor.player.media.VideoResolution.RESOLUTION_LOW
import com.pritenor.player.media.VideoResolution.RESOLUTION_NONE
import com.pritenor.player.media.VideoResolution.RESOLUTION_NORMAL
import com.pritenor.player.media.VideoResolution.RESOLUTION_SUPPER

class ResolutionUtil {

    companion object {

        /**
         * Null and any value other than the four named levels both yield the auto string, so
         * callers may pass an unset resolution directly.
         */
        fun getResolutionName(context: Context, videoResolution: VideoResolution?): String {
            return when (videoResolution) {
                RESOLUTION_LOW -> context.getString(R.string.resolution_low)
                RESOLUTION_NORMAL -> context.getString(R.string.resolution_normal)
                RESOLUTION_HIGH -> context.getString(R.string.resolution_high)
                RESOLUTION_SUPPER -> context.getString(R.string.resolution_super)
                else -> context.getString(R.string.resolution_auto)
            }
        }

        /**
         * The choosed flag is passed through unchanged; only the resolution and label are derived
         * here.
         */
        fun parseResolutionInfo(
            context: Context,
            videoResolution: VideoResolution,
            choosed: Boolean
        ): ResolutionInfo {
            return when (videoResolution) {
                RESOLUTION_LOW -> ResolutionInfo(
                    RESOLUTION_LOW,
                    context.getString(R.string.resolution_low),
                    choosed
                )
                RESOLUTION_NORMAL -> ResolutionInfo(
                    RESOLUTION_NORMAL,
                    context.getString(R.string.resolution_normal),
                    choosed
                )
                RESOLUTION_HIGH -> ResolutionInfo(
                    RESOLUTION_HIGH,
                    context.getString(R.string.resolution_high),
                    choosed
                )
                RESOLUTION_SUPPER -> ResolutionInfo(
                    RESOLUTION_SUPPER,
                    context.getString(R.string.resolution_super),
                    choosed
                )
                else -> ResolutionInfo(
                    RESOLUTION_NONE,
                    context.getString(R.string.resolution_auto),
                    choosed
                )
            }
        }

        /**
         * Inverse of ordinal for the four named levels; an unknown number such as -1 returns
         * RESOLUTION_NONE instead of throwing, unlike indexing values() directly.
         */
        fun getResolutionByOrdinal(ordinal: Int): VideoResolution {
            return when (ordinal) {
                RESOLUTION_LOW.ordinal -> RESOLUTION_LOW
                RESOLUTION_NORMAL.ordinal -> RESOLUTION_NORMAL
                RESOLUTION_HIGH.ordinal -> RESOLUTION_HIGH
                RESOLUTION_SUPPER.ordinal -> RESOLUTION_SUPPER
                else -> RESOLUTION_NONE
            }
        }

    }

}
