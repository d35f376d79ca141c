/*
 * Holds the SQLite table names as compile-time constants, so migrations, triggers and queries
 * share one spelling.
 */
package com.pritenor.video.common.cache

object TableNames {

    const val memorialsTable = "memorials"
    const val videosTable = "videos"
    const val feedbackTable = "feedback"
    const val playlistsTable = "playlists"
    /**
     * This is the only name here that matches an entity class name. The comment-like DAO queries
     * use it literally.
     */
    const val commentLikedTable = "CommentLikedEntity"
    const val favorVideosTable = "favorVideos"
    const val favorMemorialsTable = "favorMemorials"
    const val pageVideosTable = "pageVideos"
    const val homeCategoryTable = "homeCategory"

}
