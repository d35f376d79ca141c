/*
 * Stores the cards shown for each category and treats cardType 3 cards apart from all others. A
 * shared relevanceId groups related cards, and the DatabaseManager trigger sets it to the row's
 * own id when a card is inserted with zero or below.
 */
package com.pritenor.video.common.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.pritenor.video.common.data.entity.PageVideoEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface PageVideoDao {

    /**
     * Lists the category's cardType 3 cards first, then the other cards ordered inside a subquery
     * by relevanceId and then id. For example, ids 5 and 8 with relevanceId 5 and id 6 with
     * relevanceId 6 come out as 5, 8, 6.
     */
    @Query("select * from pageVideos where categoryId = :categoryId " +
            "and cardType = 3 " +
            "union all " +
            "select * from (select * from pageVideos where categoryId = :categoryId and cardType != 3 order by relevanceId asc, id asc)")
    @Transaction
    fun queryByCategory(categoryId: String): DataSource.Factory<Int, PageVideoEntity>

    /**
     * The Single fails if no row has this id.
     */
    @Query("select videoId from pageVideos where id = :id")
    @Transaction
    fun getVideoIdById(id: Int): Single<String>

    /**
     * 获取所有 relevanceId 相等的卡片
     */
    @Query("select * from pageVideos where relevanceId = :relevanceId order by id asc")
    @Transaction
    fun getByRelevanceId(relevanceId: Int): Single<List<PageVideoEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insert(pageVideo: PageVideoEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    @Transaction
    fun insertAll(list: List<PageVideoEntity>): Completable

    /**
     * Works like insertAll but blocks. A replaced row is deleted and inserted again, which fires
     * the insert trigger.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    @Transaction
    fun updateAll(list: List<PageVideoEntity>)

    /**
     * 统计 videoId 对应的记录数
     */
    @Query("select count(id) from  pageVideos where videoId = :videoId")
    @Transaction
    fun countByVideoId(videoId: String): Int

    @Query("select count(id) from pageVideos where categoryId = :categoryId")
    @Transaction
    fun countByCategory(categoryId: String): Single<Int>

    @Query("delete from pageVideos where id = :pageVideoId")
    fun deleteById(pageVideoId: Int): Completable

    /**
     * 删除 cardType 为 3 的卡片
     */
    @Query("delete from pageVideos where cardType = 3")
    @Transaction
    fun deleteFixedCards(): Completable

    /**
     * 删除分类下 cardType 不为 3 的卡片
     */
    @Query("delete from pageVideos where categoryId = :categoryId and cardType != 3")
    @Transaction
    fun removeNormalByCategory(categoryId: String)

    @Query("delete from pageVideos where categoryId = :categoryId and cardType != 3")
    @Transaction
    fun deleteNormalByCategory(categoryId: String): Completable

    /**
     * The Single fails if no row matches. If several rows match, the first one read is returned.
     */
    @Query("select * from pageVideos where videoId = :videoId")
    @Transaction
    fun getByVideoId(videoId: String): Single<PageVideoEntity>

    /**
     * 裁剪分类对应的数据，只保留最新的 reserveSize 条普通记录及所有 cardType 为 3 的记录
     */
    @Query("delete from pageVideos where categoryId = :categoryId " +
            "and id not in (select id from pageVideos where categoryId = :categoryId and cardType != 3 order by relevanceId desc, id desc limit :reserveSize) " +
            "and id not in (select id from pageVideos where categoryId = :categoryId and cardType = 3)")
    /**
     * Keeps all cardType 3 cards plus the reserveSize other cards with the highest relevanceId,
     * breaking ties by the higher id. For example, relevanceIds 3, 7, 7, 9 with reserveSize 2 keep
     * the 9 and the 7 with the higher id.
     */
    @Transaction
    fun trimByCategory(categoryId: String, reserveSize: Int): Completable



}
