package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A newer version of the app: what to show the user and where the package is; force 1 means the
 * update may not be put off.
 */
data class UpgradeEntity(
    var versionCode: Long = 0,
    var versionName: String = "",
    var title: String = "",
    var content: String = "",
    var apkUrl: String = "",
    var force: Int = 0
) : BaseEntity
