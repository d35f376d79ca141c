package com.pritenor.video.common.dao;

import androidx.paging.DataSource;

import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.pritenor.video.common.data.entity.VideoDbEntity;

/**
 * Each create() call builds a fresh VideoDataSource over the same query. It names both tables that
 * source reads, `feedback` and `videos`.
 */
class VideoDataSourceFactory extends DataSource.Factory<Integer, VideoDbEntity> {
    final VideoDaoImpl dao;
    final RoomSQLiteQuery query;

    VideoDataSourceFactory(VideoDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public LimitOffsetDataSource<VideoDbEntity> create() {
        return new VideoDataSource(VideoDataSourceFactory.this, dao.database, query, true, "feedback", "videos");
    }
}
