/*
 * Opens the database file through Room's open helper. On first creation it builds the Base table
 * and stores the schema hash in room_master_table. When Room validates, it compares the table on
 * disk with the expected column layout. On every open it hands the connection to the invalidation
 * tracker, which watches Base so observers learn of writes. The one BaseDao is built lazily on
 * first request and then shared.
 */
package com.example.shanfeng.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database for BaseDatabase, in the form room-compiler generates; Room.databaseBuilder
 * loads it by name. Schema version 1 holds the single table Base.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseDatabase_Impl extends BaseDatabase {
  // volatile so that the unlocked first check in getBaseDao sees a fully built DAO that another
  // thread published.
  private volatile BaseDao _baseDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version. The hash given as the last argument must
    // match the one stored in room_master_table, or Room refuses to open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column names, affinities and nullability here must agree with onValidateSchema and
        // with the Base entity. Only id is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Base` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` TEXT, `device_imei` TEXT, `device_type` TEXT, `device_online` INTEGER, `device_name` TEXT, `device_voltage` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row, however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e60be85b250fb3522a61f562e7b3a01e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive migration. Only Base is dropped here, and Room rebuilds it through
        // createAllTables afterwards.
        db.execSQL("DROP TABLE IF EXISTS `Base`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is set up and before any user callback runs,
        // because both work through it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room removes its FTS content-sync triggers before migrating; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity of 7 matches the seven entity columns.
        final HashMap<String, TableInfo.Column> _columnsBase = new HashMap<String, TableInfo.Column>(7);
        // Arguments are name, affinity, not-null flag, position in the primary key (1 for id, 0
        // for every other column), default value and origin.
        _columnsBase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBase.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBase.put("device_imei", new TableInfo.Column("device_imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBase.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBase.put("device_online", new TableInfo.Column("device_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBase.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBase.put("device_voltage", new TableInfo.Column("device_voltage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBase = new TableInfo("Base", _columnsBase, _foreignKeysBase, _indicesBase);
        // Reads the table as it exists on disk. A missing column or a changed type or nullability
        // makes the two TableInfo values unequal.
        final TableInfo _existingBase = TableInfo.read(db, "Base");
        if (!_infoBase.equals(_existingBase)) {
          // A false result makes Room fail the open with this text, which shows the expected and
          // the found layout side by side.
          return new RoomOpenHelper.ValidationResult(false, "Base(com.example.shanfeng.database.Base).\n"
                  + " Expected:\n" + _infoBase + "\n"
                  + " Found:\n" + _existingBase);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e60be85b250fb3522a61f562e7b3a01e");
    // The file name comes from the builder's configuration. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so Base is the only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Base");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, the checkpoint and VACUUM all block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Base`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the delete failed. The full WAL checkpoint moves pages back into the main
      // file so that VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BaseDao_Impl reports the type converters it needs, and Room checks them against those
    // supplied to the builder.
    _typeConvertersMap.put(BaseDao.class, BaseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the migration list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BaseDao getBaseDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists.
    if (_baseDao != null) {
      return _baseDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both passed the first check still
        // build only one DAO.
        if(_baseDao == null) {
          _baseDao = new BaseDao_Impl(this);
        }
        return _baseDao;
      }
    }
  }
}
