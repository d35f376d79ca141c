/*
 * Room type converters that map a SearchMetaEntity and a nullable CharSequence to String values
 * for storage.
 */
package com.pritenor.video.common.converter

import androidx.room.TypeConverter

import com.pritenor.video.common.data.entity.SearchMetaEntity

class SearchMetaConverters {
    @TypeConverter
    fun serializeSearchMeta(value: SearchMetaEntity): String = ""

    @TypeConverter
    fun serializeText(sequence: CharSequence?): String = ""
}
