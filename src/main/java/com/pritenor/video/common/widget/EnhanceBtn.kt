/*
 * Int constants for the cancel, confirm and none states, plus a source-retained IntDef annotation
 * that limits annotated ints to these three.
 */
package com.pritenor.video.common.widget

import androidx.annotation.IntDef

object EnhanceBtn {

    @IntDef(ENHANCE_CANCEL, ENHANCE_CONFIRM, ENHANCE_NONE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class EnhanceBtnDef

    const val ENHANCE_CANCEL = 0
    const val ENHANCE_CONFIRM = 1
    const val ENHANCE_NONE = 2
}
