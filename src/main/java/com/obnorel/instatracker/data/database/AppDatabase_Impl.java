package com.obnorel.instatracker.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obnorel.instatracker.data.database.dao.AccountDao;
import com.obnorel.instatracker.data.database.dao.AccountDao_Impl;
import com.obnorel.instatracker.data.database.dao.UsersDao;
import com.obnorel.instatracker.data.database.dao.UsersDao_Impl;
import com.obnorel.instatracker.data.database.dao.CommentsDao;
import com.obnorel.instatracker.data.database.dao.CommentsDao_Impl;
import com.obnorel.instatracker.data.database.dao.MediaDao;
import com.obnorel.instatracker.data.database.dao.MediaDao_Impl;
import com.obnorel.instatracker.data.database.dao.LikesDao;
import com.obnorel.instatracker.data.database.dao.LikesDao_Impl;
import com.obnorel.instatracker.data.database.dao.StatisticsDao;
import com.obnorel.instatracker.data.database.dao.StatisticsDao_Impl;
import com.obnorel.instatracker.data.database.dao.RequestsDao;
import com.obnorel.instatracker.data.database.dao.RequestsDao_Impl;

import java.lang.Class;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase: the seven tables of its entities, keyed as the DAO
 * implementations expect, written by hand in the form Room's processor gives (no annotation
 * processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile AccountDao _accountDao;

  private volatile UsersDao _usersDao;

  private volatile CommentsDao _commentsDao;

  private volatile MediaDao _mediaDao;

  private volatile LikesDao _likesDao;

  private volatile StatisticsDao _statisticsDao;

  private volatile RequestsDao _requestsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(Constants.DB_VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`userId` TEXT NOT NULL, `username` TEXT, `fullName` TEXT, `isPrivate` INTEGER, `profilePicUrl` TEXT, `mediaCount` INTEGER, `followerCount` INTEGER, `followingCount` INTEGER, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` TEXT NOT NULL, `username` TEXT, `fullName` TEXT, `isPrivate` INTEGER, `profilePicUrl` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`id` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `userId` TEXT, `date` INTEGER, `text` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` TEXT NOT NULL, `date` INTEGER, `type` INTEGER, `likesCount` INTEGER NOT NULL, `likesIds` TEXT, `likersIds` TEXT, `likesNextMaxId` TEXT, `isLikesSynced` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `commentsIds` TEXT, `commentatorsIds` TEXT, `commentsNextMinId` TEXT, `isCommentsSynced` INTEGER NOT NULL, `url` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `likes` (`id` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `userId` TEXT, `date` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `followersIds` TEXT, `isFollowersFetched` INTEGER NOT NULL, `followingIds` TEXT, `isFollowingFetched` INTEGER NOT NULL, `mediaIds` TEXT, `isMediaFetched` INTEGER NOT NULL, `secretFansIds` TEXT, `secretFansTrend` INTEGER NOT NULL, `isSecretFansSynced` INTEGER NOT NULL, `lostFollowersIds` TEXT, `lostFollowersTrend` INTEGER NOT NULL, `isLostFollowersSynced` INTEGER NOT NULL, `newFollowersIds` TEXT, `newFollowersTrend` INTEGER NOT NULL, `isNewFollowersSynced` INTEGER NOT NULL, `notFollowingBackIds` TEXT, `notFollowingBackTrend` INTEGER NOT NULL, `isNotFollowingBackSynced` INTEGER NOT NULL, `friendsIds` TEXT, `friendsTrend` INTEGER NOT NULL, `isFriendsSynced` INTEGER NOT NULL, `fansIds` TEXT, `fansTrend` INTEGER NOT NULL, `isFansSynced` INTEGER NOT NULL, `likesIds` TEXT, `likersIds` TEXT, `likesTrend` INTEGER NOT NULL, `isLikesSynced` INTEGER NOT NULL, `commentsIds` TEXT, `commentatorsIds` TEXT, `commentsTrend` INTEGER NOT NULL, `isCommentsSynced` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `requests` (`id` TEXT NOT NULL, `timeMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ddb451e239aa41923c1f4ef1884a8eb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `comments`");
        _db.execSQL("DROP TABLE IF EXISTS `media`");
        _db.execSQL("DROP TABLE IF EXISTS `likes`");
        _db.execSQL("DROP TABLE IF EXISTS `statistics`");
        _db.execSQL("DROP TABLE IF EXISTS `requests`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }
    }, "3ddb451e239aa41923c1f4ef1884a8eb", "3ddb451e239aa41923c1f4ef1884a8eb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account", "users", "comments", "media", "likes", "statistics", "requests");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `comments`");
      _db.execSQL("DELETE FROM `media`");
      _db.execSQL("DELETE FROM `likes`");
      _db.execSQL("DELETE FROM `statistics`");
      _db.execSQL("DELETE FROM `requests`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsersDao.class, UsersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentsDao.class, CommentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LikesDao.class, LikesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatisticsDao.class, StatisticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestsDao.class, RequestsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public UsersDao followersDao() {
    if (_usersDao != null) {
      return _usersDao;
    } else {
      synchronized(this) {
        if(_usersDao == null) {
          _usersDao = new UsersDao_Impl(this);
        }
        return _usersDao;
      }
    }
  }

  @Override
  public CommentsDao commentsDao() {
    if (_commentsDao != null) {
      return _commentsDao;
    } else {
      synchronized(this) {
        if(_commentsDao == null) {
          _commentsDao = new CommentsDao_Impl(this);
        }
        return _commentsDao;
      }
    }
  }

  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  @Override
  public LikesDao likesDao() {
    if (_likesDao != null) {
      return _likesDao;
    } else {
      synchronized(this) {
        if(_likesDao == null) {
          _likesDao = new LikesDao_Impl(this);
        }
        return _likesDao;
      }
    }
  }

  @Override
  public StatisticsDao statisticsDao() {
    if (_statisticsDao != null) {
      return _statisticsDao;
    } else {
      synchronized(this) {
        if(_statisticsDao == null) {
          _statisticsDao = new StatisticsDao_Impl(this);
        }
        return _statisticsDao;
      }
    }
  }

  @Override
  public RequestsDao requestsDao() {
    if (_requestsDao != null) {
      return _requestsDao;
    } else {
      synchronized(this) {
        if(_requestsDao == null) {
          _requestsDao = new RequestsDao_Impl(this);
        }
        return _requestsDao;
      }
    }
  }
}
