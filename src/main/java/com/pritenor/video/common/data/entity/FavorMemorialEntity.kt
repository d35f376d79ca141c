/*
 * A favourited playlist as a Room row keyed by favTime, with diff checks for lists of such rows:
 * identity follows the embedded playlist, content the whole row.
 */
package com.pritenor.video.common.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pritenor.video.common.BaseCompareInterface
import com.pritenor.video.common.BaseEntity

/**
 * A favourited playlist as kept in Room (table favorMemorials), newest first by favTime.
 */
@Entity(tableName = "favorMemorials")
data class FavorMemorialEntity(
    var favouriteId: String? = null,
    @PrimaryKey
    var favTime: Long = 0,
    @Embedded
    var playList: MemorialEntity = MemorialEntity()
) : BaseEntity, BaseCompareInterface<FavorMemorialEntity> {
    /**
     * Same item when the playlist ids match, even if favTime or favouriteId differ.
     */
    override fun areItemsTheSame(newObj: FavorMemorialEntity): Boolean =
        playList.playListId == newObj.playList.playListId

    /**
     * Data-class equality: compares favouriteId, favTime and every constructor property of the
     * embedded playlist.
     */
    override fun areContentsTheSame(newObj: FavorMemorialEntity): Boolean = this == newObj
}
