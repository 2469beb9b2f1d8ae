/*
 * Implements BaseDao on a RoomDatabase by pairing each operation with a prepared SQL statement
 * over the Base table. The constructor builds these statements once. Entity adapters map Base
 * fields to statement arguments for insert, delete and update, and shared statements cover the
 * fixed delete and rename queries. Each write opens a transaction and commits it only after its
 * statement finishes, so an exception partway through a batch rolls the transaction back. Reads
 * map cursor columns back into Base objects and turn the stored 0/1/NULL online flag back into a
 * Boolean.
 */
package com.example.shanfeng.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseDao_Impl implements BaseDao {
  // Every statement is compiled against this database and every transaction is opened on it. It
  // also supplies the invalidation tracker that getAllBases relies on.
  private final RoomDatabase __db;

  // Binds all seven columns of a Base for insertBases, in the same order as the column list in its
  // query.
  private final EntityInsertionAdapter<Base> __insertionAdapterOfBase;

  // Deletes by the primary key id only; the other fields of the passed Base play no part.
  private final EntityDeletionOrUpdateAdapter<Base> __deletionAdapterOfBase;

  // Rewrites every column of the row whose id equals the Base's id.
  private final EntityDeletionOrUpdateAdapter<Base> __updateAdapterOfBase;

  // Shared statements are compiled once and handed out through acquire/release, so each method
  // must release what it acquires.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBases;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDevice;

  private final SharedSQLiteStatement __preparedStmtOfSetName;

  public BaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBase = new EntityInsertionAdapter<Base>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when id is 0, so a new Base left at id 0 is written without an
        // explicit key instead of as key 0. OR ABORT makes a conflicting row throw.
        return "INSERT OR ABORT INTO `Base` (`id`,`device_id`,`device_imei`,`device_type`,`device_online`,`device_name`,`device_voltage`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Base value) {
        // Index 1 feeds nullif, so an id of 0 here is what leaves the key to the database.
        stmt.bindLong(1, value.getId());
        // Each nullable String is bound as SQL NULL through bindNull rather than being passed to
        // bindString.
        if (value.getThId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThId());
        }
        if (value.getImei() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImei());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // Online is three-valued: true binds 1, false binds 0 and null binds SQL NULL, so
        // Boolean.FALSE is stored as 0.
        final Integer _tmp;
        if (value.getOnline() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOnline() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getVoltage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVoltage());
        }
      }
    };
    // Only the id is bound, so two Base objects with the same id delete the same row.
    this.__deletionAdapterOfBase = new EntityDeletionOrUpdateAdapter<Base>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Base` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Base value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBase = new EntityDeletionOrUpdateAdapter<Base>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so the row keeps its key. A Base whose id is not in the
        // table updates nothing and is not inserted.
        return "UPDATE OR ABORT `Base` SET `id` = ?,`device_id` = ?,`device_imei` = ?,`device_type` = ?,`device_online` = ?,`device_name` = ?,`device_voltage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Base value) {
        stmt.bindLong(1, value.getId());
        if (value.getThId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThId());
        }
        if (value.getImei() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImei());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        final Integer _tmp;
        if (value.getOnline() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOnline() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getVoltage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVoltage());
        }
        // Index 8 is the WHERE id and gets the same value as index 1.
        stmt.bindLong(8, value.getId());
      }
    };
    // These fixed statements have no entity binding; the calling method binds any parameters on
    // each use.
    this.__preparedStmtOfDeleteAllBases = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BASE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BASE WHERE device_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BASE SET device_name = ? WHERE device_id == ?";
        return _query;
      }
    };
  }

  @Override
  public void insertBases(final Base... bases) {
    // Rejects a call made from inside a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each Base in array order. An exception from OR ABORT skips
      // setTransactionSuccessful, so endTransaction rolls back the whole batch.
      __insertionAdapterOfBase.insert(bases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBases(final Base... bases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs one delete per Base. A Base whose id matches no row changes nothing,
      // and the returned count is not used.
      __deletionAdapterOfBase.handleMultiple(bases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBases(final Base... bases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as deleteBases: one UPDATE per Base, all committed or rolled back together.
      __updateAdapterOfBase.handleMultiple(bases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBases() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBases.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBases.release(_stmt);
    }
  }

  @Override
  public void deleteDevice(final String devId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDevice.acquire();
    // A null devId binds NULL. device_id == NULL is never true in SQLite, so nothing is deleted.
    if (devId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, devId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDevice.release(_stmt);
    }
  }

  @Override
  public void setName(final String devName, final String devId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetName.acquire();
    // A null devName sets device_name to NULL on matching rows. A null devId, as in deleteDevice,
    // matches no row.
    if (devName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, devName);
    }
    if (devId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, devId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetName.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Base>> getAllBases() {
    final String _sql = "SELECT * FROM BASE ORDER BY ID";
    // The query takes no arguments, hence 0 bind slots. This one statement object is reused on
    // every rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns whenever the invalidation tracker sees a change to BASE, and the
    // LiveData then delivers the new list. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BASE"}, false, new Callable<List<Base>>() {
      @Override
      public List<Base> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *. A missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfThId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "device_imei");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "device_online");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_voltage");
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<Base> _result = new ArrayList<Base>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpThId;
            if (_cursor.isNull(_cursorIndexOfThId)) {
              _tmpThId = null;
            } else {
              _tmpThId = _cursor.getString(_cursorIndexOfThId);
            }
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Reverses the insert mapping: NULL stays null and any nonzero value becomes true, so
            // 0 reads as false and 2 as true.
            final Boolean _tmpOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            if (_tmp == null) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _tmp != 0;
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpVoltage;
            if (_cursor.isNull(_cursorIndexOfVoltage)) {
              _tmpVoltage = null;
            } else {
              _tmpVoltage = _cursor.getString(_cursorIndexOfVoltage);
            }
            // The constructor takes only the six data columns, so the primary key is applied
            // afterwards with setId.
            final Base _item = new Base(_tmpThId,_tmpImei,_tmpType,_tmpOnline,_tmpName,_tmpVoltage);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps a mapping exception from leaking the cursor.
          _cursor.close();
        }
      }

      // The pooled statement stays held for as long as the callable lives. It goes back to the
      // pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getImei(final String devId) {
    final String _sql = "SELECT device_imei FROM BASE WHERE device_id == ?";
    // One bind slot for devId. The statement comes from Room's pool and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (devId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, devId);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike getAllBases, this runs synchronously on the calling thread and returns a plain value.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read. With duplicate device ids the result comes from
      // whichever row SQLite returns first, and both "no match" and "NULL IMEI" give null.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the only non-String mapping, the Boolean online flag, is converted inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
