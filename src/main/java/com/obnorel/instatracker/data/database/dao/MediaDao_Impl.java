/*
 * Stores and reads media rows in the `media` table through Room. The constructor builds three
 * statement adapters on the same database, and they turn a MediaEntity into SQL parameters for
 * insert, delete and update. Each write method wraps its adapter call in a transaction run through
 * CoroutinesRoom.execute, so callers suspend until it finishes. Upserts delegate to the base
 * MediaDao inside withTransaction. getMedia returns a Flow that re-reads the whole table when Room
 * reports a change to `media`, turning each row back into a MediaEntity with the same converters
 * used for writing.
 */
package com.obnorel.instatracker.data.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnorel.instatracker.data.database.converter.MediaTypeConverter;
import com.obnorel.instatracker.data.database.converter.StringListConverter;
import com.obnorel.instatracker.data.database.entity.MediaEntity;
import com.obnorel.instatracker.domain.model.MediaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete MediaDao whose only state is the database and the three adapters, all set in the
 * constructor.
 */
public final class MediaDao_Impl extends MediaDao {
    /**
     * Every adapter and query uses this database, and each write begins and ends its transaction
     * on it.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<MediaEntity> __deletionAdapterOfMediaEntity;
    private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;
    private final EntityDeletionOrUpdateAdapter<MediaEntity> __updateAdapterOfMediaEntity;

    public MediaDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The column order in the INSERT list fixes the placeholder positions, and bind must fill
        // positions 1 to 14 in exactly that order. Adding a column means changing the SQL and
        // every index after it.
        this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that hits a constraint instead of failing, and
                // insertAndReturnId then yields -1 instead of a row id.
                return "INSERT OR IGNORE INTO `media` (`id`,`date`,`type`,`likesCount`,`likesIds`,`likersIds`,`likesNextMaxId`,`isLikesSynced`,`commentsCount`,`commentsIds`,`commentatorsIds`,`commentsNextMinId`,`isCommentsSynced`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MediaEntity mediaEntity) {
                // Each nullable field is checked first so that a null value is written as SQL NULL
                // instead of being passed to bindString or bindLong.
                if (mediaEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, mediaEntity.getId());
                }
                if (mediaEntity.getDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, mediaEntity.getDate().longValue());
                }
                // The MediaType is stored as an integer through MediaTypeConverter.fromGender, and
                // a null result binds NULL.
                Integer type = MediaTypeConverter.INSTANCE.fromGender(mediaEntity.getType());
                if (type == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, type.intValue());
                }
                // likesCount is a primitive bound with no null branch, so this column never
                // receives NULL from this adapter.
                supportSQLiteStatement.bindLong(4, mediaEntity.getLikesCount());
                // Each id list is stored as a single string through StringListConverter, and
                // getMedia reads it back with fromString.
                String likesIds = StringListConverter.INSTANCE.fromArrayList(mediaEntity.getLikesIds());
                if (likesIds == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, likesIds);
                }
                String likersIds = StringListConverter.INSTANCE.fromArrayList(mediaEntity.getLikersIds());
                if (likersIds == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, likersIds);
                }
                if (mediaEntity.getLikesNextMaxId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, mediaEntity.getLikesNextMaxId());
                }
                // Booleans are written as 1 or 0, and getMedia treats any nonzero value as true.
                supportSQLiteStatement.bindLong(8, mediaEntity.isLikesSynced() ? 1L : 0L);
                supportSQLiteStatement.bindLong(9, mediaEntity.getCommentsCount());
                String commentsIds = StringListConverter.INSTANCE.fromArrayList(mediaEntity.getCommentsIds());
                if (commentsIds == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, commentsIds);
                }
                String commentatorsIds = StringListConverter.INSTANCE.fromArrayList(mediaEntity.getCommentatorsIds());
                if (commentatorsIds == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, commentatorsIds);
                }
                if (mediaEntity.getCommentsNextMinId() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, mediaEntity.getCommentsNextMinId());
                }
                supportSQLiteStatement.bindLong(13, mediaEntity.isCommentsSynced() ? 1L : 0L);
                if (mediaEntity.getUrl() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, mediaEntity.getUrl());
                }
            }
        };
        // Deletes by id only and ignores every other field of the entity. A null id binds NULL,
        // and `id` = NULL is never true in SQL, so nothing is deleted.
        this.__deletionAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `media` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MediaEntity mediaEntity) {
                if (mediaEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, mediaEntity.getId());
                }
            }
        };
        // With UPDATE OR ABORT, a constraint violation throws out of handle. The surrounding
        // transaction is then never marked successful, and endTransaction rolls it back.
        this.__updateAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `media` SET `id` = ?,`date` = ?,`type` = ?,`likesCount` = ?,`likesIds` = ?,`likersIds` = ?,`likesNextMaxId` = ?,`isLikesSynced` = ?,`commentsCount` = ?,`commentsIds` = ?,`commentatorsIds` = ?,`commentsNextMinId` = ?,`isCommentsSynced` = ?,`url` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MediaEntity mediaEntity) {
                // Positions 1 to 14 match the insert binding, and the row to change is found by
                // the id bound at 15. For example, an entity with id "a1" binds "a1" at both 1 and
                // 15, so its id stays the same.
                if (mediaEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, mediaEntity.getId());
                }
                if (mediaEntity.getDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, mediaEntity.getDate().longValue());
                }
                Integer type = MediaTypeConverter.INSTANCE.fromGender(mediaEntity.getType());
                if (type == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, type.intValue());
                }
                supportSQLiteStatement.bindLong(4, mediaEntity.getLikesCount());
                String likesIds = StringListConverter.INSTANCE.fromArrayList(mediaEntity.getLikesIds());
                if (likesIds == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, likesIds);
                }
                String likersIds = StringListConverter.INSTANCE.fromArrayList(mediaEntity.getLikersIds());
                if (likersIds == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, likersIds);
                }
                if (mediaEntity.getLikesNextMaxId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, mediaEntity.getLikesNextMaxId());
                }
                supportSQLiteStatement.bindLong(8, mediaEntity.isLikesSynced() ? 1L : 0L);
                supportSQLiteStatement.bindLong(9, mediaEntity.getCommentsCount());
                String commentsIds = StringListConverter.INSTANCE.fromArrayList(mediaEntity.getCommentsIds());
                if (commentsIds == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, commentsIds);
                }
                String commentatorsIds = StringListConverter.INSTANCE.fromArrayList(mediaEntity.getCommentatorsIds());
                if (commentatorsIds == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, commentatorsIds);
                }
                if (mediaEntity.getCommentsNextMinId() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, mediaEntity.getCommentsNextMinId());
                }
                supportSQLiteStatement.bindLong(13, mediaEntity.isCommentsSynced() ? 1L : 0L);
                if (mediaEntity.getUrl() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, mediaEntity.getUrl());
                }
                // Key for the WHERE clause
                if (mediaEntity.getId() == null) {
                    // With a null id, the WHERE clause compares against NULL and matches no row,
                    // so the update changes nothing and raises no error.
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, mediaEntity.getId());
                }
            }
        };
    }

    /**
     * The true flag runs the callable as a transactional write, and the caller suspends until it
     * is done. An exception from the insert skips setTransactionSuccessful, so endTransaction in
     * finally rolls back.
     */
    @Override
    public Object insert(final MediaEntity mediaEntity, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                MediaDao_Impl.this.__db.beginTransaction();
                try {
                    long insertAndReturnId = MediaDao_Impl.this.__insertionAdapterOfMediaEntity.insertAndReturnId(mediaEntity);
                    MediaDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    MediaDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts the whole list in one transaction and returns ids in list order, with -1 where OR
     * IGNORE skipped a row. For three entities where only the second hits a constraint, the result
     * is [r1, -1, r3].
     */
    @Override
    public Object insert(final List<? extends MediaEntity> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                MediaDao_Impl.this.__db.beginTransaction();
                try {
                    List<Long> insertAndReturnIdsList = MediaDao_Impl.this.__insertionAdapterOfMediaEntity.insertAndReturnIdsList(list);
                    MediaDao_Impl.this.__db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    MediaDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The affected-row count from handle is dropped, so the caller gets Unit whether or not a row
     * matched.
     */
    @Override
    public Object delete(final MediaEntity mediaEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MediaDao_Impl.this.__db.beginTransaction();
                try {
                    MediaDao_Impl.this.__deletionAdapterOfMediaEntity.handle(mediaEntity);
                    MediaDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * As with delete, the count is discarded, so updating an id that has no row finishes quietly.
     */
    @Override
    public Object update(final MediaEntity mediaEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MediaDao_Impl.this.__db.beginTransaction();
                try {
                    MediaDao_Impl.this.__updateAdapterOfMediaEntity.handle(mediaEntity);
                    MediaDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * handleMultiple runs the update once per entity inside one transaction. If any entity aborts,
     * the exception escapes before setTransactionSuccessful, and none of the earlier updates in
     * the list are kept.
     */
    @Override
    public Object update(final List<? extends MediaEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MediaDao_Impl.this.__db.beginTransaction();
                try {
                    MediaDao_Impl.this.__updateAdapterOfMediaEntity.handleMultiple(list);
                    MediaDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    // Runs the base DAO's upsert inside a single transaction
    @Override
    public Object upsert(final MediaEntity mediaEntity, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                // Passing transactionContinuation instead of the outer continuation keeps the base
                // method running inside the transaction that withTransaction opened.
                return MediaDao_Impl.super.upsert(mediaEntity, transactionContinuation);
            }
        }, continuation);
    }

    /**
     * Works like the single upsert, but the whole list shares one transaction, so a failure part
     * way through rolls back every entity.
     */
    @Override
    public Object upsert(final List<? extends MediaEntity> list, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                return MediaDao_Impl.super.upsert(list, transactionContinuation);
            }
        }, continuation);
    }

    /**
     * Not a suspend function: the Flow runs the query when collected and again whenever Room
     * invalidates `media`. Each run emits a new list of all rows, and with no ORDER BY their order
     * is not specified.
     */
    @Override
    public Flow<List<MediaEntity>> getMedia() {
        // The query takes no arguments, so the count passed to acquire is 0. The same acquired
        // object is reused for every re-run of the Flow.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM media", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"media"}, new Callable<List<MediaEntity>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<MediaEntity> call() throws Exception {
                // The cursor is used directly, without copying and with no cancellation signal.
                Cursor query = DBUtil.query(MediaDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column indexes are looked up by name once per run. A missing column makes
                    // getColumnIndexOrThrow throw instead of reading a wrong column.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int likesCountIndex = CursorUtil.getColumnIndexOrThrow(query, "likesCount");
                    int likesIdsIndex = CursorUtil.getColumnIndexOrThrow(query, "likesIds");
                    int likersIdsIndex = CursorUtil.getColumnIndexOrThrow(query, "likersIds");
                    int likesNextMaxIdIndex = CursorUtil.getColumnIndexOrThrow(query, "likesNextMaxId");
                    int isLikesSyncedIndex = CursorUtil.getColumnIndexOrThrow(query, "isLikesSynced");
                    int commentsCountIndex = CursorUtil.getColumnIndexOrThrow(query, "commentsCount");
                    int commentsIdsIndex = CursorUtil.getColumnIndexOrThrow(query, "commentsIds");
                    int commentatorsIdsIndex = CursorUtil.getColumnIndexOrThrow(query, "commentatorsIds");
                    int commentsNextMinIdIndex = CursorUtil.getColumnIndexOrThrow(query, "commentsNextMinId");
                    int isCommentsSyncedIndex = CursorUtil.getColumnIndexOrThrow(query, "isCommentsSynced");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
                    // Sized from getCount so the list does not grow while rows are added.
                    List<MediaEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // Nullable columns are checked with isNull first, because getLong and
                        // getInt give 0 for NULL, which would turn a missing date into 0.
                        String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                        Long date = query.isNull(dateIndex) ? null : Long.valueOf(query.getLong(dateIndex));
                        Integer typeValue;
                        if (query.isNull(typeIndex)) {
                            typeValue = null;
                        } else {
                            typeValue = Integer.valueOf(query.getInt(typeIndex));
                        }
                        MediaType type = MediaTypeConverter.INSTANCE.toGender(typeValue);
                        // Count columns are read without a null check, so a NULL count would come
                        // back as 0.
                        int likesCount = query.getInt(likesCountIndex);
                        String likesIdsValue = query.isNull(likesIdsIndex) ? null : query.getString(likesIdsIndex);
                        List<String> likesIds = StringListConverter.INSTANCE.fromString(likesIdsValue);
                        String likersIdsValue = query.isNull(likersIdsIndex) ? null : query.getString(likersIdsIndex);
                        List<String> likersIds = StringListConverter.INSTANCE.fromString(likersIdsValue);
                        String likesNextMaxId = query.isNull(likesNextMaxIdIndex) ? null : query.getString(likesNextMaxIdIndex);
                        boolean isLikesSynced;
                        // Any nonzero integer reads as true, which matches the 1 or 0 written by
                        // the adapters; a stored 2 would also read as true.
                        if (query.getInt(isLikesSyncedIndex) != 0) {
                            isLikesSynced = true;
                        } else {
                            isLikesSynced = false;
                        }
                        int commentsCount = query.getInt(commentsCountIndex);
                        String commentsIdsValue = query.isNull(commentsIdsIndex) ? null : query.getString(commentsIdsIndex);
                        List<String> commentsIds = StringListConverter.INSTANCE.fromString(commentsIdsValue);
                        List<String> commentatorsIds = StringListConverter.INSTANCE.fromString(query.isNull(commentatorsIdsIndex) ? null : query.getString(commentatorsIdsIndex));
                        // Arguments are passed by position in the table's column order, so this
                        // call must follow the order of MediaEntity's constructor parameters.
                        arrayList.add(new MediaEntity(id, date, type, likesCount, likesIds, likersIds, likesNextMaxId, isLikesSynced, commentsCount, commentsIds, commentatorsIds, query.isNull(commentsNextMinIdIndex) ? null : query.getString(commentsNextMinIdIndex), query.getInt(isCommentsSyncedIndex) != 0, query.isNull(urlIndex) ? null : query.getString(urlIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or a
                    // conversion throws.
                    query.close();
                }
            }
        });
    }

    /**
     * Returns an empty list, since this DAO reaches its converters through their INSTANCE objects
     * instead of asking the database for converter instances.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
