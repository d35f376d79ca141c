package com.pritenor.video.common.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pritenor.video.common.BaseEntity

/**
 * A home feed category as kept in Room: its id and the name shown on the tab.
 */
@Entity(tableName = "homeCategory")
data class HomeCategoryEntity(
    @PrimaryKey
    var id: String = "",
    var alias: String = ""
) : BaseEntity
