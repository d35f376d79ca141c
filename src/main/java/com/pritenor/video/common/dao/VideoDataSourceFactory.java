package com.pritenor.video.common.dao;

import a.r.l.a_2;

import androidx.room.N;
import androidx.room.b.b_2;

import com.pritenor.video.common.data.entity.VideoDbEntity;

/**
 * Each a() call builds a fresh VideoDataSource over the same query. It names both tables that
 * source reads, `feedback` and `videos`.
 */
class VideoDataSourceFactory extends a_2<Integer, VideoDbEntity> {
    final VideoDaoImpl dao;
    final N query;

    VideoDataSourceFactory(VideoDaoImpl dao, N query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public b_2<VideoDbEntity> a() {
        return new VideoDataSource(VideoDataSourceFactory.this, dao.database, query, true, "feedback", "videos");
    }
}
