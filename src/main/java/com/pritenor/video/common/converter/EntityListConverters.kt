/*
 * Room type converters that store banner, memorial and video entity lists as JSON strings using
 * the Gson instance from JsonHelper, and read them back. Parsing gets each list's full generic
 * type from a TypeToken subclass, and a null Gson result becomes an empty list.
 */
package com.pritenor.video.common.converter

import androidx.room.TypeConverter

import lib.common.json.util.JsonHelper

import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.RecomBannerEntity
import com.pritenor.video.common.data.entity.VideoEntity

class EntityListConverters {
    @TypeConverter
    fun parseRecomBanners(jsonStr: String): ArrayList<RecomBannerEntity> {
        val gson = JsonHelper.get()
        // A TypeToken subclass keeps the element type that erasure drops from a plain ArrayList
        // class.
        val type = RecomBannerListToken().type
        val list = gson.fromJson<ArrayList<RecomBannerEntity>>(jsonStr, type)
        // Gson returns null for JSON null input, which would otherwise reach Room.
        return list ?: arrayListOf()
    }

    @TypeConverter
    fun parseMemorials(jsonStr: String): ArrayList<MemorialEntity> {
        val gson = JsonHelper.get()
        val type = MemorialListToken().type
        val list = gson.fromJson<ArrayList<MemorialEntity>>(jsonStr, type)
        return list ?: arrayListOf()
    }

    @TypeConverter
    fun parseVideos(jsonStr: String): ArrayList<VideoEntity> {
        val gson = JsonHelper.get()
        val type = VideoListToken().type
        val list = gson.fromJson<ArrayList<VideoEntity>>(jsonStr, type)
        return list ?: arrayListOf()
    }

    @TypeConverter
    fun toRecomBannerJson(list: ArrayList<RecomBannerEntity>): String = JsonHelper.get().toJson(list)

    @TypeConverter
    fun toMemorialJson(list: ArrayList<MemorialEntity>): String = JsonHelper.get().toJson(list)

    @TypeConverter
    fun toVideoJson(list: ArrayList<VideoEntity>): String = JsonHelper.get().toJson(list)
}
