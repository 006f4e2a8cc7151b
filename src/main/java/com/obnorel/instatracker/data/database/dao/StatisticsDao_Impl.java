/*
 * Stores and reads StatisticsEntity rows in the SQLite table `statistics` through Room. The
 * constructor builds three statement adapters: insert and update bind all 35 columns in one fixed
 * order, turning each id list into a String through StringListConverter and each flag into 1 or 0,
 * while delete binds only `id`. The suspend write methods run those adapters on Room's coroutine
 * executor, each inside its own explicit transaction, and both upserts run the superclass's upsert
 * inside withTransaction. The two read methods return Flows that re-run their SELECT whenever
 * `statistics` changes and rebuild entities with the reverse conversions.
 */
package com.obnorel.instatracker.data.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnorel.instatracker.data.database.converter.StringListConverter;
import com.obnorel.instatracker.data.database.entity.StatisticsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatisticsDao_Impl extends StatisticsDao {
  // The database every adapter, transaction and query in this class runs against. Room uses it to
  // pick the coroutine executor and to notify the Flows from getStatistics and
  // getStatisticsRecords when `statistics` is written.
  private final RoomDatabase __db;

  // Inserts whole entities with INSERT OR IGNORE. It is shared by both insert overloads, so a
  // change to its column list or bind order affects single and batch inserts alike.
  private final EntityInsertionAdapter<StatisticsEntity> __insertionAdapterOfStatisticsEntity;

  // Deletes by primary key only, so an entity needs a correct `id` here and none of its other
  // fields are read.
  private final EntityDeletionOrUpdateAdapter<StatisticsEntity> __deletionAdapterOfStatisticsEntity;

  // Rewrites every column of the row whose `id` matches. It is shared by the single and list
  // update methods.
  private final EntityDeletionOrUpdateAdapter<StatisticsEntity> __updateAdapterOfStatisticsEntity;

  // Only stores the database and builds the adapters. No SQL runs here, so construction does not
  // touch the database file.
  public StatisticsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatisticsEntity = new EntityInsertionAdapter<StatisticsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE makes a row whose key already exists a silent no-op instead of an error, so
        // insert cannot overwrite existing statistics. The 35 placeholders follow the column list,
        // and bind must fill them in exactly this order.
        return "INSERT OR IGNORE INTO `statistics` (`id`,`date`,`followersIds`,`isFollowersFetched`,`followingIds`,`isFollowingFetched`,`mediaIds`,`isMediaFetched`,`secretFansIds`,`secretFansTrend`,`isSecretFansSynced`,`lostFollowersIds`,`lostFollowersTrend`,`isLostFollowersSynced`,`newFollowersIds`,`newFollowersTrend`,`isNewFollowersSynced`,`notFollowingBackIds`,`notFollowingBackTrend`,`isNotFollowingBackSynced`,`friendsIds`,`friendsTrend`,`isFriendsSynced`,`fansIds`,`fansTrend`,`isFansSynced`,`likesIds`,`likersIds`,`likesTrend`,`isLikesSynced`,`commentsIds`,`commentatorsIds`,`commentsTrend`,`isCommentsSynced`,`isCompleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 35 in the same order as the INSERT column list. Each group has an
      // id list, then a trend or fetched flag, then a synced flag; for example the secret fans
      // group takes 9 for the list, 10 for the trend and 11 for the flag.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StatisticsEntity entity) {
        // A null id is bound as SQL NULL rather than passed to bindString, which cannot take null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The date is written as a plain 64-bit integer. getStatisticsRecords sorts on this
        // column.
        statement.bindLong(2, entity.getDate());
        // The converter turns the list into one String. A null result becomes SQL NULL, so the
        // read path later passes null back into fromString for this column.
        final String _tmp = StringListConverter.INSTANCE.fromArrayList(entity.getFollowersIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        final int _tmp_1 = entity.isFollowersFetched() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final String _tmp_2 = StringListConverter.INSTANCE.fromArrayList(entity.getFollowingIds());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final int _tmp_3 = entity.isFollowingFetched() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final String _tmp_4 = StringListConverter.INSTANCE.fromArrayList(entity.getMediaIds());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final int _tmp_5 = entity.isMediaFetched() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final String _tmp_6 = StringListConverter.INSTANCE.fromArrayList(entity.getSecretFansIds());
        if (_tmp_6 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_6);
        }
        // The trend is bound as an integer with no conversion. The readers take it back with
        // getInt.
        statement.bindLong(10, entity.getSecretFansTrend());
        final int _tmp_7 = entity.isSecretFansSynced() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        final String _tmp_8 = StringListConverter.INSTANCE.fromArrayList(entity.getLostFollowersIds());
        if (_tmp_8 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_8);
        }
        statement.bindLong(13, entity.getLostFollowersTrend());
        final int _tmp_9 = entity.isLostFollowersSynced() ? 1 : 0;
        statement.bindLong(14, _tmp_9);
        final String _tmp_10 = StringListConverter.INSTANCE.fromArrayList(entity.getNewFollowersIds());
        if (_tmp_10 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_10);
        }
        statement.bindLong(16, entity.getNewFollowersTrend());
        final int _tmp_11 = entity.isNewFollowersSynced() ? 1 : 0;
        statement.bindLong(17, _tmp_11);
        final String _tmp_12 = StringListConverter.INSTANCE.fromArrayList(entity.getNotFollowingBackIds());
        if (_tmp_12 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_12);
        }
        statement.bindLong(19, entity.getNotFollowingBackTrend());
        final int _tmp_13 = entity.isNotFollowingBackSynced() ? 1 : 0;
        statement.bindLong(20, _tmp_13);
        final String _tmp_14 = StringListConverter.INSTANCE.fromArrayList(entity.getFriendsIds());
        if (_tmp_14 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_14);
        }
        statement.bindLong(22, entity.getFriendsTrend());
        final int _tmp_15 = entity.isFriendsSynced() ? 1 : 0;
        statement.bindLong(23, _tmp_15);
        final String _tmp_16 = StringListConverter.INSTANCE.fromArrayList(entity.getFansIds());
        if (_tmp_16 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_16);
        }
        statement.bindLong(25, entity.getFansTrend());
        final int _tmp_17 = entity.isFansSynced() ? 1 : 0;
        statement.bindLong(26, _tmp_17);
        // The likes group differs from the others because it holds two id lists: likes at 27 and
        // likers at 28, followed by the trend at 29 and the synced flag at 30.
        final String _tmp_18 = StringListConverter.INSTANCE.fromArrayList(entity.getLikesIds());
        if (_tmp_18 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_18);
        }
        final String _tmp_19 = StringListConverter.INSTANCE.fromArrayList(entity.getLikersIds());
        if (_tmp_19 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_19);
        }
        statement.bindLong(29, entity.getLikesTrend());
        final int _tmp_20 = entity.isLikesSynced() ? 1 : 0;
        statement.bindLong(30, _tmp_20);
        // The comments group has the same four-slot layout as the likes group: comments at 31,
        // commentators at 32, trend at 33 and synced flag at 34.
        final String _tmp_21 = StringListConverter.INSTANCE.fromArrayList(entity.getCommentsIds());
        if (_tmp_21 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_21);
        }
        final String _tmp_22 = StringListConverter.INSTANCE.fromArrayList(entity.getCommentatorsIds());
        if (_tmp_22 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_22);
        }
        statement.bindLong(33, entity.getCommentsTrend());
        final int _tmp_23 = entity.isCommentsSynced() ? 1 : 0;
        statement.bindLong(34, _tmp_23);
        // isCompleted stands alone in the last slot, 35, and has no id list of its own.
        final int _tmp_24 = entity.isCompleted() ? 1 : 0;
        statement.bindLong(35, _tmp_24);
      }
    };
    // Deletes match on `id` alone, so two entities with equal ids but different contents delete
    // the same row.
    this.__deletionAdapterOfStatisticsEntity = new EntityDeletionOrUpdateAdapter<StatisticsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If the bound id is NULL, the comparison `id = NULL` is never true in SQL, so no row is
        // deleted and no error is raised.
        return "DELETE FROM `statistics` WHERE `id` = ?";
      }

      // Binds only placeholder 1. No other field of the entity is read.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StatisticsEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // The update adapter binds the same 35 values as the insert adapter, plus the key again for
    // the WHERE clause.
    this.__updateAdapterOfStatisticsEntity = new EntityDeletionOrUpdateAdapter<StatisticsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw, so a failed update
        // surfaces as an exception in the caller's coroutine. The trailing WHERE uses a 36th
        // placeholder.
        return "UPDATE OR ABORT `statistics` SET `id` = ?,`date` = ?,`followersIds` = ?,`isFollowersFetched` = ?,`followingIds` = ?,`isFollowingFetched` = ?,`mediaIds` = ?,`isMediaFetched` = ?,`secretFansIds` = ?,`secretFansTrend` = ?,`isSecretFansSynced` = ?,`lostFollowersIds` = ?,`lostFollowersTrend` = ?,`isLostFollowersSynced` = ?,`newFollowersIds` = ?,`newFollowersTrend` = ?,`isNewFollowersSynced` = ?,`notFollowingBackIds` = ?,`notFollowingBackTrend` = ?,`isNotFollowingBackSynced` = ?,`friendsIds` = ?,`friendsTrend` = ?,`isFriendsSynced` = ?,`fansIds` = ?,`fansTrend` = ?,`isFansSynced` = ?,`likesIds` = ?,`likersIds` = ?,`likesTrend` = ?,`isLikesSynced` = ?,`commentsIds` = ?,`commentatorsIds` = ?,`commentsTrend` = ?,`isCommentsSynced` = ?,`isCompleted` = ? WHERE `id` = ?";
      }

      // Slots 1 to 35 mirror the insertion binding exactly. Any column added to one adapter has to
      // be added to the other in the same position.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StatisticsEntity entity) {
        // The id is written into the SET list here and bound again at 36 for the WHERE clause.
        // Because both come from the same getter, the row keeps its key.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getDate());
        final String _tmp = StringListConverter.INSTANCE.fromArrayList(entity.getFollowersIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final int _tmp_1 = entity.isFollowersFetched() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final String _tmp_2 = StringListConverter.INSTANCE.fromArrayList(entity.getFollowingIds());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final int _tmp_3 = entity.isFollowingFetched() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final String _tmp_4 = StringListConverter.INSTANCE.fromArrayList(entity.getMediaIds());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final int _tmp_5 = entity.isMediaFetched() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final String _tmp_6 = StringListConverter.INSTANCE.fromArrayList(entity.getSecretFansIds());
        if (_tmp_6 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_6);
        }
        statement.bindLong(10, entity.getSecretFansTrend());
        final int _tmp_7 = entity.isSecretFansSynced() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        final String _tmp_8 = StringListConverter.INSTANCE.fromArrayList(entity.getLostFollowersIds());
        if (_tmp_8 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_8);
        }
        statement.bindLong(13, entity.getLostFollowersTrend());
        final int _tmp_9 = entity.isLostFollowersSynced() ? 1 : 0;
        statement.bindLong(14, _tmp_9);
        final String _tmp_10 = StringListConverter.INSTANCE.fromArrayList(entity.getNewFollowersIds());
        if (_tmp_10 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_10);
        }
        statement.bindLong(16, entity.getNewFollowersTrend());
        final int _tmp_11 = entity.isNewFollowersSynced() ? 1 : 0;
        statement.bindLong(17, _tmp_11);
        final String _tmp_12 = StringListConverter.INSTANCE.fromArrayList(entity.getNotFollowingBackIds());
        if (_tmp_12 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_12);
        }
        statement.bindLong(19, entity.getNotFollowingBackTrend());
        final int _tmp_13 = entity.isNotFollowingBackSynced() ? 1 : 0;
        statement.bindLong(20, _tmp_13);
        final String _tmp_14 = StringListConverter.INSTANCE.fromArrayList(entity.getFriendsIds());
        if (_tmp_14 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_14);
        }
        statement.bindLong(22, entity.getFriendsTrend());
        final int _tmp_15 = entity.isFriendsSynced() ? 1 : 0;
        statement.bindLong(23, _tmp_15);
        final String _tmp_16 = StringListConverter.INSTANCE.fromArrayList(entity.getFansIds());
        if (_tmp_16 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_16);
        }
        statement.bindLong(25, entity.getFansTrend());
        final int _tmp_17 = entity.isFansSynced() ? 1 : 0;
        statement.bindLong(26, _tmp_17);
        final String _tmp_18 = StringListConverter.INSTANCE.fromArrayList(entity.getLikesIds());
        if (_tmp_18 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_18);
        }
        final String _tmp_19 = StringListConverter.INSTANCE.fromArrayList(entity.getLikersIds());
        if (_tmp_19 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_19);
        }
        statement.bindLong(29, entity.getLikesTrend());
        final int _tmp_20 = entity.isLikesSynced() ? 1 : 0;
        statement.bindLong(30, _tmp_20);
        final String _tmp_21 = StringListConverter.INSTANCE.fromArrayList(entity.getCommentsIds());
        if (_tmp_21 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_21);
        }
        final String _tmp_22 = StringListConverter.INSTANCE.fromArrayList(entity.getCommentatorsIds());
        if (_tmp_22 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_22);
        }
        statement.bindLong(33, entity.getCommentsTrend());
        final int _tmp_23 = entity.isCommentsSynced() ? 1 : 0;
        statement.bindLong(34, _tmp_23);
        final int _tmp_24 = entity.isCompleted() ? 1 : 0;
        statement.bindLong(35, _tmp_24);
        // This second binding selects the row. A null id matches nothing, so the update then
        // changes no rows.
        if (entity.getId() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getId());
        }
      }
    };
  }

  // A suspend insert of one entity. It returns the new row id, or -1 when OR IGNORE skipped the
  // row because its key already exists.
  @Override
  public Object insert(final StatisticsEntity stats, final Continuation<? super Long> $completion) {
    // The second argument `true` makes Room run the Callable on its transaction executor rather
    // than the caller's thread, and the result resumes the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The explicit transaction means the insert commits only if setTransactionSuccessful is
        // reached. endTransaction in finally rolls back on any exception.
        __db.beginTransaction();
        try {
          // Android's SQLite insert call reports -1 when no row was added, which is what INSERT OR
          // IGNORE produces on a conflicting key.
          final long _result = __insertionAdapterOfStatisticsEntity.insertAndReturnId(stats);
          __db.setTransactionSuccessful();
          // setTransactionSuccessful has already run, so the value returned here is the one
          // committed when endTransaction executes in finally.
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A batch insert in one transaction, so either all non-conflicting rows are committed together
  // or, on an exception, none are.
  @Override
  public Object insert(final List<? extends StatisticsEntity> records,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per input element, in input order. Elements skipped by OR IGNORE get
          // -1; for example, three records where the second already exists give a list such as
          // [r1, -1, r3].
          final List<Long> _result = __insertionAdapterOfStatisticsEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always runs, so a failed insert never leaves the transaction open on the transaction
          // executor.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose `id` equals the entity's id. An entity with no stored row completes
  // normally and changes nothing.
  @Override
  public Object delete(final StatisticsEntity stats, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, but this method returns Unit, so the caller
          // cannot tell whether a row was deleted.
          __deletionAdapterOfStatisticsEntity.handle(stats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites all columns of the matching row. As with delete, a missing row completes without
  // error, and the row count is dropped.
  @Override
  public Object update(final StatisticsEntity stats, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint failure under OR ABORT throws here, skips setTransactionSuccessful, and
          // lets endTransaction roll back.
          __updateAdapterOfStatisticsEntity.handle(stats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates each record in turn inside one transaction.
  @Override
  public Object update(final List<? extends StatisticsEntity> records,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the same compiled UPDATE once per record. An exception on any
          // record leaves setTransactionSuccessful unreached, so the updates already applied to
          // earlier records are rolled back too.
          __updateAdapterOfStatisticsEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs StatisticsDao's own upsert body inside Room's withTransaction, so every database call
  // that body makes commits or rolls back as one unit.
  @Override
  public Object upsert(final StatisticsEntity stats, final Continuation<? super Unit> $completion) {
    // `super` is needed because this class overrides upsert itself; calling `this.upsert` would
    // recurse forever. The lambda receives the transaction's continuation so the superclass can
    // suspend inside the transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StatisticsDao_Impl.super.upsert(stats, __cont), $completion);
  }

  // The list version of upsert works the same way, wrapping the superclass's list upsert in one
  // transaction for the whole list.
  @Override
  public Object upsert(final List<? extends StatisticsEntity> records,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StatisticsDao_Impl.super.upsert(records, __cont), $completion);
  }

  // Returns a Flow that emits the row with the given id, or null when none exists, and emits again
  // after every write to `statistics`, including writes to other rows.
  @Override
  public Flow<StatisticsEntity> getStatistics(final int id) {
    // SELECT * is read by column name below, so a change in the table's column order does not
    // break the mapping.
    final String _sql = "SELECT * FROM statistics WHERE id = ?";
    // Takes a query object from Room's shared pool with room for one argument. It is returned to
    // the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as an integer. The write adapters bind `id` with bindString, so
    // matching depends on how SQLite compares the stored value with this bound one.
    _statement.bindLong(_argIndex, id);
    // `false` means the query runs without a transaction. The table array tells Room's
    // invalidation tracker which table's changes re-run the Callable.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"statistics"}, new Callable<StatisticsEntity>() {
      @Override
      @Nullable
      public StatisticsEntity call() throws Exception {
        // Each emission opens a new cursor on the same bound statement. `false` asks Room not to
        // copy the cursor into memory first, and null means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query. getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is missing, so a renamed column fails loudly
          // instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFollowersIds = CursorUtil.getColumnIndexOrThrow(_cursor, "followersIds");
          final int _cursorIndexOfIsFollowersFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowersFetched");
          final int _cursorIndexOfFollowingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "followingIds");
          final int _cursorIndexOfIsFollowingFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingFetched");
          final int _cursorIndexOfMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaIds");
          final int _cursorIndexOfIsMediaFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaFetched");
          final int _cursorIndexOfSecretFansIds = CursorUtil.getColumnIndexOrThrow(_cursor, "secretFansIds");
          final int _cursorIndexOfSecretFansTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "secretFansTrend");
          final int _cursorIndexOfIsSecretFansSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFansSynced");
          final int _cursorIndexOfLostFollowersIds = CursorUtil.getColumnIndexOrThrow(_cursor, "lostFollowersIds");
          final int _cursorIndexOfLostFollowersTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "lostFollowersTrend");
          final int _cursorIndexOfIsLostFollowersSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isLostFollowersSynced");
          final int _cursorIndexOfNewFollowersIds = CursorUtil.getColumnIndexOrThrow(_cursor, "newFollowersIds");
          final int _cursorIndexOfNewFollowersTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "newFollowersTrend");
          final int _cursorIndexOfIsNewFollowersSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewFollowersSynced");
          final int _cursorIndexOfNotFollowingBackIds = CursorUtil.getColumnIndexOrThrow(_cursor, "notFollowingBackIds");
          final int _cursorIndexOfNotFollowingBackTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "notFollowingBackTrend");
          final int _cursorIndexOfIsNotFollowingBackSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotFollowingBackSynced");
          final int _cursorIndexOfFriendsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "friendsIds");
          final int _cursorIndexOfFriendsTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "friendsTrend");
          final int _cursorIndexOfIsFriendsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriendsSynced");
          final int _cursorIndexOfFansIds = CursorUtil.getColumnIndexOrThrow(_cursor, "fansIds");
          final int _cursorIndexOfFansTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "fansTrend");
          final int _cursorIndexOfIsFansSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isFansSynced");
          final int _cursorIndexOfLikesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "likesIds");
          final int _cursorIndexOfLikersIds = CursorUtil.getColumnIndexOrThrow(_cursor, "likersIds");
          final int _cursorIndexOfLikesTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "likesTrend");
          final int _cursorIndexOfIsLikesSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikesSynced");
          final int _cursorIndexOfCommentsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsIds");
          final int _cursorIndexOfCommentatorsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "commentatorsIds");
          final int _cursorIndexOfCommentsTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsTrend");
          final int _cursorIndexOfIsCommentsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentsSynced");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final StatisticsEntity _result;
          // Only the first row is read. Any further rows with the same id are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // isNull is checked first because the entity's id may be null, and this keeps a NULL
            // distinct from any string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final List<String> _tmpFollowersIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFollowersIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFollowersIds);
            }
            // When the column is NULL, fromString receives null, so the entity gets whatever the
            // converter returns for null. Every list column follows this pattern.
            _tmpFollowersIds = StringListConverter.INSTANCE.fromString(_tmp);
            final boolean _tmpIsFollowersFetched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowersFetched);
            // Any non-zero stored value reads as true. For example, 1 gives true, 0 gives false,
            // and a stray 2 would also give true.
            _tmpIsFollowersFetched = _tmp_1 != 0;
            final List<String> _tmpFollowingIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFollowingIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFollowingIds);
            }
            _tmpFollowingIds = StringListConverter.INSTANCE.fromString(_tmp_2);
            final boolean _tmpIsFollowingFetched;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFollowingFetched);
            _tmpIsFollowingFetched = _tmp_3 != 0;
            final List<String> _tmpMediaIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMediaIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMediaIds);
            }
            _tmpMediaIds = StringListConverter.INSTANCE.fromString(_tmp_4);
            final boolean _tmpIsMediaFetched;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMediaFetched);
            _tmpIsMediaFetched = _tmp_5 != 0;
            final List<String> _tmpSecretFansIds;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSecretFansIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSecretFansIds);
            }
            _tmpSecretFansIds = StringListConverter.INSTANCE.fromString(_tmp_6);
            final int _tmpSecretFansTrend;
            // Trend columns are read with getInt, so the entity receives a Java int even though
            // the adapters bind them with bindLong.
            _tmpSecretFansTrend = _cursor.getInt(_cursorIndexOfSecretFansTrend);
            final boolean _tmpIsSecretFansSynced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSecretFansSynced);
            _tmpIsSecretFansSynced = _tmp_7 != 0;
            final List<String> _tmpLostFollowersIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLostFollowersIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLostFollowersIds);
            }
            _tmpLostFollowersIds = StringListConverter.INSTANCE.fromString(_tmp_8);
            final int _tmpLostFollowersTrend;
            _tmpLostFollowersTrend = _cursor.getInt(_cursorIndexOfLostFollowersTrend);
            final boolean _tmpIsLostFollowersSynced;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsLostFollowersSynced);
            _tmpIsLostFollowersSynced = _tmp_9 != 0;
            final List<String> _tmpNewFollowersIds;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfNewFollowersIds)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfNewFollowersIds);
            }
            _tmpNewFollowersIds = StringListConverter.INSTANCE.fromString(_tmp_10);
            final int _tmpNewFollowersTrend;
            _tmpNewFollowersTrend = _cursor.getInt(_cursorIndexOfNewFollowersTrend);
            final boolean _tmpIsNewFollowersSynced;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNewFollowersSynced);
            _tmpIsNewFollowersSynced = _tmp_11 != 0;
            final List<String> _tmpNotFollowingBackIds;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfNotFollowingBackIds)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfNotFollowingBackIds);
            }
            _tmpNotFollowingBackIds = StringListConverter.INSTANCE.fromString(_tmp_12);
            final int _tmpNotFollowingBackTrend;
            _tmpNotFollowingBackTrend = _cursor.getInt(_cursorIndexOfNotFollowingBackTrend);
            final boolean _tmpIsNotFollowingBackSynced;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsNotFollowingBackSynced);
            _tmpIsNotFollowingBackSynced = _tmp_13 != 0;
            final List<String> _tmpFriendsIds;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfFriendsIds)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfFriendsIds);
            }
            _tmpFriendsIds = StringListConverter.INSTANCE.fromString(_tmp_14);
            final int _tmpFriendsTrend;
            _tmpFriendsTrend = _cursor.getInt(_cursorIndexOfFriendsTrend);
            final boolean _tmpIsFriendsSynced;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsFriendsSynced);
            _tmpIsFriendsSynced = _tmp_15 != 0;
            final List<String> _tmpFansIds;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfFansIds)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfFansIds);
            }
            _tmpFansIds = StringListConverter.INSTANCE.fromString(_tmp_16);
            final int _tmpFansTrend;
            _tmpFansTrend = _cursor.getInt(_cursorIndexOfFansTrend);
            final boolean _tmpIsFansSynced;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsFansSynced);
            _tmpIsFansSynced = _tmp_17 != 0;
            final List<String> _tmpLikesIds;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfLikesIds)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfLikesIds);
            }
            // Likes and likers are read as two separate lists, mirroring bind slots 27 and 28.
            _tmpLikesIds = StringListConverter.INSTANCE.fromString(_tmp_18);
            final List<String> _tmpLikersIds;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfLikersIds)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfLikersIds);
            }
            _tmpLikersIds = StringListConverter.INSTANCE.fromString(_tmp_19);
            final int _tmpLikesTrend;
            _tmpLikesTrend = _cursor.getInt(_cursorIndexOfLikesTrend);
            final boolean _tmpIsLikesSynced;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsLikesSynced);
            _tmpIsLikesSynced = _tmp_20 != 0;
            final List<String> _tmpCommentsIds;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfCommentsIds)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfCommentsIds);
            }
            _tmpCommentsIds = StringListConverter.INSTANCE.fromString(_tmp_21);
            final List<String> _tmpCommentatorsIds;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfCommentatorsIds)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfCommentatorsIds);
            }
            _tmpCommentatorsIds = StringListConverter.INSTANCE.fromString(_tmp_22);
            final int _tmpCommentsTrend;
            _tmpCommentsTrend = _cursor.getInt(_cursorIndexOfCommentsTrend);
            final boolean _tmpIsCommentsSynced;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfIsCommentsSynced);
            _tmpIsCommentsSynced = _tmp_23 != 0;
            final boolean _tmpIsCompleted;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIsCompleted = _tmp_24 != 0;
            // Arguments go to the StatisticsEntity constructor in declaration order. Swapping two
            // same-typed arguments, such as a trend and a flag, would still compile but store
            // values in the wrong fields.
            _result = new StatisticsEntity(_tmpId,_tmpDate,_tmpFollowersIds,_tmpIsFollowersFetched,_tmpFollowingIds,_tmpIsFollowingFetched,_tmpMediaIds,_tmpIsMediaFetched,_tmpSecretFansIds,_tmpSecretFansTrend,_tmpIsSecretFansSynced,_tmpLostFollowersIds,_tmpLostFollowersTrend,_tmpIsLostFollowersSynced,_tmpNewFollowersIds,_tmpNewFollowersTrend,_tmpIsNewFollowersSynced,_tmpNotFollowingBackIds,_tmpNotFollowingBackTrend,_tmpIsNotFollowingBackSynced,_tmpFriendsIds,_tmpFriendsTrend,_tmpIsFriendsSynced,_tmpFansIds,_tmpFansTrend,_tmpIsFansSynced,_tmpLikesIds,_tmpLikersIds,_tmpLikesTrend,_tmpIsLikesSynced,_tmpCommentsIds,_tmpCommentatorsIds,_tmpCommentsTrend,_tmpIsCommentsSynced,_tmpIsCompleted);
          } else {
            // With no matching row, the Flow emits null instead of throwing, so collectors must
            // handle null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each emission even if mapping throws. The statement is kept
          // because the Flow may run the query again.
          _cursor.close();
        }
      }

      // The shared query object is released only when this Callable is garbage collected, because
      // the Flow may call call() many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of every stored row, oldest date first, re-emitted in full whenever
  // `statistics` changes.
  @Override
  public Flow<List<StatisticsEntity>> getStatisticsRecords() {
    // ORDER BY sorts on the integer date. Rows with equal dates come back in an order SQL does not
    // define.
    final String _sql = "SELECT * FROM statistics ORDER BY date ASC";
    // The query has no placeholders, so the pooled statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in getStatistics, the query runs outside a transaction and is re-run when the
    // `statistics` table is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"statistics"}, new Callable<List<StatisticsEntity>>() {
      @Override
      @NonNull
      public List<StatisticsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFollowersIds = CursorUtil.getColumnIndexOrThrow(_cursor, "followersIds");
          final int _cursorIndexOfIsFollowersFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowersFetched");
          final int _cursorIndexOfFollowingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "followingIds");
          final int _cursorIndexOfIsFollowingFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowingFetched");
          final int _cursorIndexOfMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaIds");
          final int _cursorIndexOfIsMediaFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaFetched");
          final int _cursorIndexOfSecretFansIds = CursorUtil.getColumnIndexOrThrow(_cursor, "secretFansIds");
          final int _cursorIndexOfSecretFansTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "secretFansTrend");
          final int _cursorIndexOfIsSecretFansSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFansSynced");
          final int _cursorIndexOfLostFollowersIds = CursorUtil.getColumnIndexOrThrow(_cursor, "lostFollowersIds");
          final int _cursorIndexOfLostFollowersTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "lostFollowersTrend");
          final int _cursorIndexOfIsLostFollowersSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isLostFollowersSynced");
          final int _cursorIndexOfNewFollowersIds = CursorUtil.getColumnIndexOrThrow(_cursor, "newFollowersIds");
          final int _cursorIndexOfNewFollowersTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "newFollowersTrend");
          final int _cursorIndexOfIsNewFollowersSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewFollowersSynced");
          final int _cursorIndexOfNotFollowingBackIds = CursorUtil.getColumnIndexOrThrow(_cursor, "notFollowingBackIds");
          final int _cursorIndexOfNotFollowingBackTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "notFollowingBackTrend");
          final int _cursorIndexOfIsNotFollowingBackSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotFollowingBackSynced");
          final int _cursorIndexOfFriendsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "friendsIds");
          final int _cursorIndexOfFriendsTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "friendsTrend");
          final int _cursorIndexOfIsFriendsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriendsSynced");
          final int _cursorIndexOfFansIds = CursorUtil.getColumnIndexOrThrow(_cursor, "fansIds");
          final int _cursorIndexOfFansTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "fansTrend");
          final int _cursorIndexOfIsFansSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isFansSynced");
          final int _cursorIndexOfLikesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "likesIds");
          final int _cursorIndexOfLikersIds = CursorUtil.getColumnIndexOrThrow(_cursor, "likersIds");
          final int _cursorIndexOfLikesTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "likesTrend");
          final int _cursorIndexOfIsLikesSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikesSynced");
          final int _cursorIndexOfCommentsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsIds");
          final int _cursorIndexOfCommentatorsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "commentatorsIds");
          final int _cursorIndexOfCommentsTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsTrend");
          final int _cursorIndexOfIsCommentsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentsSynced");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          // The list is sized from the cursor's row count, so it does not need to grow while rows
          // are added.
          final List<StatisticsEntity> _result = new ArrayList<StatisticsEntity>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits every row and returns
          // false at once on an empty table.
          while (_cursor.moveToNext()) {
            final StatisticsEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final List<String> _tmpFollowersIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFollowersIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFollowersIds);
            }
            _tmpFollowersIds = StringListConverter.INSTANCE.fromString(_tmp);
            final boolean _tmpIsFollowersFetched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowersFetched);
            _tmpIsFollowersFetched = _tmp_1 != 0;
            final List<String> _tmpFollowingIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFollowingIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFollowingIds);
            }
            _tmpFollowingIds = StringListConverter.INSTANCE.fromString(_tmp_2);
            final boolean _tmpIsFollowingFetched;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFollowingFetched);
            _tmpIsFollowingFetched = _tmp_3 != 0;
            final List<String> _tmpMediaIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMediaIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMediaIds);
            }
            _tmpMediaIds = StringListConverter.INSTANCE.fromString(_tmp_4);
            final boolean _tmpIsMediaFetched;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMediaFetched);
            _tmpIsMediaFetched = _tmp_5 != 0;
            final List<String> _tmpSecretFansIds;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSecretFansIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSecretFansIds);
            }
            _tmpSecretFansIds = StringListConverter.INSTANCE.fromString(_tmp_6);
            final int _tmpSecretFansTrend;
            _tmpSecretFansTrend = _cursor.getInt(_cursorIndexOfSecretFansTrend);
            final boolean _tmpIsSecretFansSynced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSecretFansSynced);
            _tmpIsSecretFansSynced = _tmp_7 != 0;
            final List<String> _tmpLostFollowersIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLostFollowersIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLostFollowersIds);
            }
            _tmpLostFollowersIds = StringListConverter.INSTANCE.fromString(_tmp_8);
            final int _tmpLostFollowersTrend;
            _tmpLostFollowersTrend = _cursor.getInt(_cursorIndexOfLostFollowersTrend);
            final boolean _tmpIsLostFollowersSynced;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsLostFollowersSynced);
            _tmpIsLostFollowersSynced = _tmp_9 != 0;
            final List<String> _tmpNewFollowersIds;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfNewFollowersIds)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfNewFollowersIds);
            }
            _tmpNewFollowersIds = StringListConverter.INSTANCE.fromString(_tmp_10);
            final int _tmpNewFollowersTrend;
            _tmpNewFollowersTrend = _cursor.getInt(_cursorIndexOfNewFollowersTrend);
            final boolean _tmpIsNewFollowersSynced;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNewFollowersSynced);
            _tmpIsNewFollowersSynced = _tmp_11 != 0;
            final List<String> _tmpNotFollowingBackIds;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfNotFollowingBackIds)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfNotFollowingBackIds);
            }
            _tmpNotFollowingBackIds = StringListConverter.INSTANCE.fromString(_tmp_12);
            final int _tmpNotFollowingBackTrend;
            _tmpNotFollowingBackTrend = _cursor.getInt(_cursorIndexOfNotFollowingBackTrend);
            final boolean _tmpIsNotFollowingBackSynced;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsNotFollowingBackSynced);
            _tmpIsNotFollowingBackSynced = _tmp_13 != 0;
            final List<String> _tmpFriendsIds;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfFriendsIds)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfFriendsIds);
            }
            _tmpFriendsIds = StringListConverter.INSTANCE.fromString(_tmp_14);
            final int _tmpFriendsTrend;
            _tmpFriendsTrend = _cursor.getInt(_cursorIndexOfFriendsTrend);
            final boolean _tmpIsFriendsSynced;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsFriendsSynced);
            _tmpIsFriendsSynced = _tmp_15 != 0;
            final List<String> _tmpFansIds;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfFansIds)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfFansIds);
            }
            _tmpFansIds = StringListConverter.INSTANCE.fromString(_tmp_16);
            final int _tmpFansTrend;
            _tmpFansTrend = _cursor.getInt(_cursorIndexOfFansTrend);
            final boolean _tmpIsFansSynced;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsFansSynced);
            _tmpIsFansSynced = _tmp_17 != 0;
            final List<String> _tmpLikesIds;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfLikesIds)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfLikesIds);
            }
            _tmpLikesIds = StringListConverter.INSTANCE.fromString(_tmp_18);
            final List<String> _tmpLikersIds;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfLikersIds)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfLikersIds);
            }
            _tmpLikersIds = StringListConverter.INSTANCE.fromString(_tmp_19);
            final int _tmpLikesTrend;
            _tmpLikesTrend = _cursor.getInt(_cursorIndexOfLikesTrend);
            final boolean _tmpIsLikesSynced;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsLikesSynced);
            _tmpIsLikesSynced = _tmp_20 != 0;
            final List<String> _tmpCommentsIds;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfCommentsIds)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfCommentsIds);
            }
            _tmpCommentsIds = StringListConverter.INSTANCE.fromString(_tmp_21);
            final List<String> _tmpCommentatorsIds;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfCommentatorsIds)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfCommentatorsIds);
            }
            _tmpCommentatorsIds = StringListConverter.INSTANCE.fromString(_tmp_22);
            final int _tmpCommentsTrend;
            _tmpCommentsTrend = _cursor.getInt(_cursorIndexOfCommentsTrend);
            final boolean _tmpIsCommentsSynced;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfIsCommentsSynced);
            _tmpIsCommentsSynced = _tmp_23 != 0;
            final boolean _tmpIsCompleted;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIsCompleted = _tmp_24 != 0;
            // Each row is built with the same column-to-argument order as in getStatistics, so a
            // change to the entity's constructor has to be made in both readers.
            _item = new StatisticsEntity(_tmpId,_tmpDate,_tmpFollowersIds,_tmpIsFollowersFetched,_tmpFollowingIds,_tmpIsFollowingFetched,_tmpMediaIds,_tmpIsMediaFetched,_tmpSecretFansIds,_tmpSecretFansTrend,_tmpIsSecretFansSynced,_tmpLostFollowersIds,_tmpLostFollowersTrend,_tmpIsLostFollowersSynced,_tmpNewFollowersIds,_tmpNewFollowersTrend,_tmpIsNewFollowersSynced,_tmpNotFollowingBackIds,_tmpNotFollowingBackTrend,_tmpIsNotFollowingBackSynced,_tmpFriendsIds,_tmpFriendsTrend,_tmpIsFriendsSynced,_tmpFansIds,_tmpFansTrend,_tmpIsFansSynced,_tmpLikesIds,_tmpLikersIds,_tmpLikesTrend,_tmpIsLikesSynced,_tmpCommentsIds,_tmpCommentatorsIds,_tmpCommentsTrend,_tmpIsCommentsSynced,_tmpIsCompleted);
            _result.add(_item);
          }
          // The result is never null; an empty table yields an empty list.
          return _result;
        } finally {
          // Closing here frees the cursor each time, while the pooled statement stays bound for
          // the next emission.
          _cursor.close();
        }
      }

      // Same release rule as in getStatistics: the pooled query object stays with this Callable
      // until the collector no longer references it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Declares no type converters that the database must supply. StringListConverter is reached
  // through its INSTANCE singleton, so no converter instance has to be provided when the database
  // is built.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
