/*
 * Turns paged query results from the favorMemorials table into FavorMemorialEntity objects for the
 * paging library. Room's LimitOffsetDataSource runs the query one page at a time and hands each
 * page's cursor to convertRows. convertRows looks up every column index once, then walks the rows
 * and rebuilds the nested MemorialEntity with its AuthorEntity, ShareInfoEntity, StatEntity and
 * BIReportInfo parts. Each nested part is built first and attached to the memorial at the end. The
 * finished memorial is then wrapped together with the row's favourite id and time.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.FavorMemorialEntity;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;

import java.util.ArrayList;
import java.util.List;

class FavorMemorialCursorConverter extends LimitOffsetDataSource<FavorMemorialEntity> {

	final FavorMemorialDataSourceFactory owner;

	/**
	 * The query, the transaction flag and the table names go straight to LimitOffsetDataSource,
	 * which uses them to load pages and to watch those tables for changes.
	 */
	FavorMemorialCursorConverter(FavorMemorialDataSourceFactory owner, RoomDatabase database, RoomSQLiteQuery statement, boolean inTransaction, String... tableNames) {
		super(database, statement, inTransaction, tableNames);
		this.owner = owner;
	}

	// Maps each row to a FavorMemorialEntity; an embedded object stays null when all of its columns are null.
	@Override
	protected List<FavorMemorialEntity> convertRows(Cursor cursor) {
		// Indexes are resolved by column name once per page, not once per row.
		// getColumnIndexOrThrow throws if the result set lacks any of these names, so renaming a
		// column in the entity or the query breaks every page load.
		final int favIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favouriteId");
		final int favTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favTime");
		// The memorial columns are read without a table prefix, so each name must be unique across
		// the whole row: the memorial's createAt and video_count are kept apart from the author's
		// author_create_at and videoCount only by these spellings.
		final int memorialCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
		final int memorialCreateAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
		final int memorialDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
		final int memorialFavCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favCount");
		final int memorialFavIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
		final int memorialModifyAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifyAt");
		final int memorialPlayCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
		final int memorialPlayListIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playListId");
		final int memorialTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
		final int memorialTitleShortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleShort");
		final int memorialUpdateAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateAt");
		final int memorialVideoCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_count");
		final int memorialSaveTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saveTime");
		final int memorialCommentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
		final int memorialPageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page_id");
		final int memorialAuthorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
		final int memorialAuthorIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorIcon");
		final int memorialAuthorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
		final int memorialAuthorDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorDesc");
		final int memorialAuthorVideoCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoCount");
		final int memorialAuthorPlayListCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playListCount");
		final int memorialAuthorSubCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCount");
		final int memorialAuthorSubStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subState");
		final int memorialAuthorCreateAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author_create_at");
		final int memorialShareStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareStatus");
		final int memorialShareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
		final int memorialShareTargetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareTarget");
		final int memorialEidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eid");
		final int memorialTraceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "traceId");
		final int memorialBIVideoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "biVideoId");
		final int memorialBIPlaylistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "biPlaylistId");
		final int memorialBINameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "biName");
		final int memorialBITagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "biTag");
		final int memorialBiReportedExposeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportedExpose");
		final int memorialBiReportedClickIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportedClick");
		final int memorialBiReportedPlayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportedPlay");
		final int memorialBIAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auto");
		final int memorialBIStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
		final int memorialBIViewTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewTime");
		final int memorialBIViewPauseTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewPauseTime");
		final int memorialBIPauseTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pauseTime");
		// The list is only pre-sized from the page's row count; it starts empty and grows by one
		// entity per row.
		final List<FavorMemorialEntity> _result = new ArrayList<FavorMemorialEntity>(cursor.getCount());
		// The cursor arrives before its first row, so moveToNext() both advances and ends the loop
		// after the last row; an empty page yields an empty list.
		while(cursor.moveToNext()) {
			final FavorMemorialEntity _item;
			final String _tmpFavId;
			// favouriteId and favTime belong to the favourite itself and are read for every row,
			// outside any null check.
			_tmpFavId = cursor.getString(favIdIndex);
			final long _tmpFavTime;
			// favTime is read as a long; getAll orders the rows by this column, newest first.
			_tmpFavTime = cursor.getLong(favTimeIndex);
			final MemorialEntity _tmpMemorial;
			// The memorial counts as absent only when every one of its columns is null, including
			// all columns of the nested author, share, stat and BI parts; a single non-null column
			// anywhere produces a MemorialEntity. For example, a row with only shareUrl set gets a
			// memorial with share info built and with a null author, stat and BI info.
			if (! (cursor.isNull(memorialCoverIndex) && cursor.isNull(memorialCreateAtIndex) && cursor.isNull(memorialDescIndex) && cursor.isNull(memorialFavCountIndex) && cursor.isNull(memorialFavIndex) && cursor.isNull(memorialModifyAtIndex) && cursor.isNull(memorialPlayCountIndex) && cursor.isNull(memorialPlayListIdIndex) && cursor.isNull(memorialTitleIndex) && cursor.isNull(memorialTitleShortIndex) && cursor.isNull(memorialUpdateAtIndex) && cursor.isNull(memorialVideoCountIndex) && cursor.isNull(memorialSaveTimeIndex) && cursor.isNull(memorialCommentCountIndex) && cursor.isNull(memorialPageIdIndex)
					&& cursor.isNull(memorialAuthorNameIndex) && cursor.isNull(memorialAuthorIconIndex) && cursor.isNull(memorialAuthorIdIndex) && cursor.isNull(memorialAuthorDescIndex) && cursor.isNull(memorialAuthorVideoCountIndex) && cursor.isNull(memorialAuthorPlayListCountIndex) && cursor.isNull(memorialAuthorSubCountIndex) && cursor.isNull(memorialAuthorSubStateIndex) && cursor.isNull(memorialAuthorCreateAtIndex)
					&& cursor.isNull(memorialShareStatusIndex) && cursor.isNull(memorialShareUrlIndex) && cursor.isNull(memorialShareTargetIndex)
					&& cursor.isNull(memorialEidIndex) && cursor.isNull(memorialTraceIdIndex)
					&& cursor.isNull(memorialBIVideoIdIndex) && cursor.isNull(memorialBIPlaylistIdIndex) && cursor.isNull(memorialBINameIndex) && cursor.isNull(memorialBITagIndex) && cursor.isNull(memorialBiReportedExposeIndex) && cursor.isNull(memorialBiReportedClickIndex) && cursor.isNull(memorialBiReportedPlayIndex) && cursor.isNull(memorialBIAutoIndex) && cursor.isNull(memorialBIStartTimeIndex) && cursor.isNull(memorialBIViewTimeIndex) && cursor.isNull(memorialBIViewPauseTimeIndex) && cursor.isNull(memorialBIPauseTimeIndex))) {
				final AuthorEntity _tmpAuthor;
				// Each nested part applies the same rule to its own columns only, so the parts are
				// decided independently of one another and of the memorial's plain columns.
				if (! (cursor.isNull(memorialAuthorNameIndex) && cursor.isNull(memorialAuthorIconIndex) && cursor.isNull(memorialAuthorIdIndex) && cursor.isNull(memorialAuthorDescIndex) && cursor.isNull(memorialAuthorVideoCountIndex) && cursor.isNull(memorialAuthorPlayListCountIndex) && cursor.isNull(memorialAuthorSubCountIndex) && cursor.isNull(memorialAuthorSubStateIndex) && cursor.isNull(memorialAuthorCreateAtIndex))) {
					// Once the author exists, every author column is read and set, including any
					// that are null in this row.
					_tmpAuthor = new AuthorEntity();
					final String _tmpAuthorName;
					_tmpAuthorName = cursor.getString(memorialAuthorNameIndex);
					_tmpAuthor.setAuthorName(_tmpAuthorName);
					final String _tmpAuthorIcon;
					_tmpAuthorIcon = cursor.getString(memorialAuthorIconIndex);
					_tmpAuthor.setAuthorIcon(_tmpAuthorIcon);
					final String _tmpAuthorId;
					_tmpAuthorId = cursor.getString(memorialAuthorIdIndex);
					_tmpAuthor.setAuthorId(_tmpAuthorId);
					final String _tmpAuthorDesc;
					_tmpAuthorDesc = cursor.getString(memorialAuthorDescIndex);
					_tmpAuthor.setAuthorDesc(_tmpAuthorDesc);
					final int _tmpVideoCount;
					_tmpVideoCount = cursor.getInt(memorialAuthorVideoCountIndex);
					_tmpAuthor.setVideoCount(_tmpVideoCount);
					final int _tmpPlayListCount;
					_tmpPlayListCount = cursor.getInt(memorialAuthorPlayListCountIndex);
					_tmpAuthor.setPlayListCount(_tmpPlayListCount);
					final int _tmpSubCount;
					_tmpSubCount = cursor.getInt(memorialAuthorSubCountIndex);
					_tmpAuthor.setSubCount(_tmpSubCount);
					final int _tmpSubState;
					_tmpSubState = cursor.getInt(memorialAuthorSubStateIndex);
					_tmpAuthor.setSubState(_tmpSubState);
					final long _tmpCreateAt;
					_tmpCreateAt = cursor.getLong(memorialAuthorCreateAtIndex);
					_tmpAuthor.setCreateAt(_tmpCreateAt);
				} else  {
					// A null author on a non-null memorial means only the author's nine columns
					// were all null.
					_tmpAuthor = null;
				}
				final ShareInfoEntity _tmpShareInfo;
				// ShareInfoEntity and StatEntity are filled through their constructors, so the
				// argument order must match them: status, URL and target here, then eid and
				// traceId below.
				if (! (cursor.isNull(memorialShareStatusIndex) && cursor.isNull(memorialShareUrlIndex) && cursor.isNull(memorialShareTargetIndex))) {
					final String _tmpState;
					_tmpState = cursor.getString(memorialShareStatusIndex);
					final String _tmpUrl;
					_tmpUrl = cursor.getString(memorialShareUrlIndex);
					final int _tmpTarget;
					_tmpTarget = cursor.getInt(memorialShareTargetIndex);
					_tmpShareInfo = new ShareInfoEntity(_tmpState,_tmpUrl,_tmpTarget);
				} else  {
					_tmpShareInfo = null;
				}
				final StatEntity _tmpStat;
				if (! (cursor.isNull(memorialEidIndex) && cursor.isNull(memorialTraceIdIndex))) {
					final String _tmpEid;
					_tmpEid = cursor.getString(memorialEidIndex);
					final String _tmpTraceId;
					_tmpTraceId = cursor.getString(memorialTraceIdIndex);
					_tmpStat = new StatEntity(_tmpEid,_tmpTraceId);
				} else  {
					_tmpStat = null;
				}
				final BIReportInfo _tmpBiInfo;
				// The BI check covers twelve columns, so a row with any one of them non-null, say
				// only startTime or only biTag, gets a BIReportInfo.
				if (! (cursor.isNull(memorialBIVideoIdIndex) && cursor.isNull(memorialBIPlaylistIdIndex) && cursor.isNull(memorialBINameIndex) && cursor.isNull(memorialBITagIndex) && cursor.isNull(memorialBiReportedExposeIndex) && cursor.isNull(memorialBiReportedClickIndex) && cursor.isNull(memorialBiReportedPlayIndex) && cursor.isNull(memorialBIAutoIndex) && cursor.isNull(memorialBIStartTimeIndex) && cursor.isNull(memorialBIViewTimeIndex) && cursor.isNull(memorialBIViewPauseTimeIndex) && cursor.isNull(memorialBIPauseTimeIndex))) {
					// BIReportInfo, like AuthorEntity and MemorialEntity, is created empty and
					// filled through setters.
					_tmpBiInfo = new BIReportInfo();
					final String _tmpBiVideoId;
					_tmpBiVideoId = cursor.getString(memorialBIVideoIdIndex);
					_tmpBiInfo.setBiVideoId(_tmpBiVideoId);
					final String _tmpBiPlaylistId;
					_tmpBiPlaylistId = cursor.getString(memorialBIPlaylistIdIndex);
					_tmpBiInfo.setBiPlaylistId(_tmpBiPlaylistId);
					final String _tmpBiName;
					_tmpBiName = cursor.getString(memorialBINameIndex);
					_tmpBiInfo.setBiName(_tmpBiName);
					final String _tmpBiTag;
					_tmpBiTag = cursor.getString(memorialBITagIndex);
					_tmpBiInfo.setBiTag(_tmpBiTag);
					final boolean _tmpReportedExpose;
					// SQLite has no boolean type, so the four flags are stored as integers and any
					// non-zero value reads as true: 1 or 2 give true, 0 gives false.
					_tmpReportedExpose = cursor.getInt(memorialBiReportedExposeIndex) != 0;
					_tmpBiInfo.setReportedExpose(_tmpReportedExpose);
					final boolean _tmpReportedClick;
					_tmpReportedClick = cursor.getInt(memorialBiReportedClickIndex) != 0;
					_tmpBiInfo.setReportedClick(_tmpReportedClick);
					final boolean _tmpReportedPlay;
					_tmpReportedPlay = cursor.getInt(memorialBiReportedPlayIndex) != 0;
					_tmpBiInfo.setReportedPlay(_tmpReportedPlay);
					final boolean _tmpAuto;
					_tmpAuto = cursor.getInt(memorialBIAutoIndex) != 0;
					_tmpBiInfo.setAuto(_tmpAuto);
					final long _tmpStartTime;
					_tmpStartTime = cursor.getLong(memorialBIStartTimeIndex);
					_tmpBiInfo.setStartTime(_tmpStartTime);
					final long _tmpViewTime;
					_tmpViewTime = cursor.getLong(memorialBIViewTimeIndex);
					_tmpBiInfo.setViewTime(_tmpViewTime);
					final long _tmpViewPauseTime;
					_tmpViewPauseTime = cursor.getLong(memorialBIViewPauseTimeIndex);
					_tmpBiInfo.setViewPauseTime(_tmpViewPauseTime);
					final long _tmpPauseTime;
					_tmpPauseTime = cursor.getLong(memorialBIPauseTimeIndex);
					_tmpBiInfo.setPauseTime(_tmpPauseTime);
				} else  {
					_tmpBiInfo = null;
				}
				// The memorial is created only after its nested parts, which the last four setters
				// below attach; a part left null above stays null on the memorial.
				_tmpMemorial = new MemorialEntity();
				final String _tmpCover;
				_tmpCover = cursor.getString(memorialCoverIndex);
				_tmpMemorial.setCover(_tmpCover);
				final long _tmpCreateAt;
				_tmpCreateAt = cursor.getLong(memorialCreateAtIndex);
				_tmpMemorial.setCreateAt(_tmpCreateAt);
				final String _tmpDesc;
				_tmpDesc = cursor.getString(memorialDescIndex);
				_tmpMemorial.setDesc(_tmpDesc);
				final long _tmpFavCount;
				_tmpFavCount = cursor.getLong(memorialFavCountIndex);
				_tmpMemorial.setFavCount(_tmpFavCount);
				final int _tmpFav;
				_tmpFav = cursor.getInt(memorialFavIndex);
				_tmpMemorial.setFav(_tmpFav);
				// modifyAt, playCount and updateAt are read as text, while createAt, favCount and
				// saveTime are read as numbers; these types must stay in step with the
				// MemorialEntity setters they feed.
				final String _tmpModifyAt;
				_tmpModifyAt = cursor.getString(memorialModifyAtIndex);
				_tmpMemorial.setModifyAt(_tmpModifyAt);
				final String _tmpPlayCount;
				_tmpPlayCount = cursor.getString(memorialPlayCountIndex);
				_tmpMemorial.setPlayCount(_tmpPlayCount);
				final String _tmpPlayListId;
				_tmpPlayListId = cursor.getString(memorialPlayListIdIndex);
				_tmpMemorial.setPlayListId(_tmpPlayListId);
				final String _tmpTitle;
				_tmpTitle = cursor.getString(memorialTitleIndex);
				_tmpMemorial.setTitle(_tmpTitle);
				final String _tmpTitleShort;
				_tmpTitleShort = cursor.getString(memorialTitleShortIndex);
				_tmpMemorial.setTitleShort(_tmpTitleShort);
				final String _tmpUpdateAt;
				_tmpUpdateAt = cursor.getString(memorialUpdateAtIndex);
				_tmpMemorial.setUpdateAt(_tmpUpdateAt);
				final int _tmpVideoCount;
				_tmpVideoCount = cursor.getInt(memorialVideoCountIndex);
				_tmpMemorial.setVideoCount(_tmpVideoCount);
				final long _tmpSaveTime;
				_tmpSaveTime = cursor.getLong(memorialSaveTimeIndex);
				_tmpMemorial.setSaveTime(_tmpSaveTime);
				final int _tmpCommentCount;
				_tmpCommentCount = cursor.getInt(memorialCommentCountIndex);
				_tmpMemorial.setCommentCount(_tmpCommentCount);
				final int _tmpPageId;
				_tmpPageId = cursor.getInt(memorialPageIdIndex);
				_tmpMemorial.setPageId(_tmpPageId);
				_tmpMemorial.setAuthor(_tmpAuthor);
				_tmpMemorial.setShareInfo(_tmpShareInfo);
				_tmpMemorial.setStat(_tmpStat);
				_tmpMemorial.setBiInfo(_tmpBiInfo);
			}  else  {
				// When every memorial column is null the favourite is still kept, with a null
				// memorial, so the list holds one entry per cursor row.
				_tmpMemorial = null;
			}
			_item = new FavorMemorialEntity(_tmpFavId,_tmpFavTime,_tmpMemorial);
			_result.add(_item);
		}
		// The list covers only this page's rows; LimitOffsetDataSource chooses the offset and the
		// page size.
		return _result;
	}
}
