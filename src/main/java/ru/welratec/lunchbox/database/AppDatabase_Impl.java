/*
 * Builds the Room database that holds the FoodItem table. createOpenHelper wires a RoomOpenHelper
 * delegate at schema version 1 that creates, drops, opens and validates the schema, and passes it
 * to the configured SQLite helper factory. The invalidation tracker watches only FoodItem, so
 * observers of queries on it are told when it changes. clearAllTables empties that table inside a
 * transaction. foodItems lazily builds one shared FoodItemDao_Impl bound to this database. No type
 * converters, auto-migration specs or auto-migrations are declared.
 */
package ru.welratec.lunchbox.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import ru.welratec.lunchbox.data.catalog.FoodItemDao;
import ru.welratec.lunchbox.data.catalog.FoodItemDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the lazily created DAO. It is volatile so the unlocked first read in foodItems sees an
  // instance fully published by another thread.
  private volatile FoodItemDao _foodItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The two hash strings after it are compared by
    // RoomOpenHelper with the identity hash that createAllTables writes into room_master_table, to
    // decide whether the file on disk matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // guid is the primary key, so a second row with the same guid cannot coexist, and both
        // columns reject null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FoodItem` (`guid` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row, even if table creation
        // runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e587de06786b6b3cfa045d6fd806a0f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only FoodItem is dropped here. Registered callbacks are then told about the destructive
        // migration with the same database handle.
        _db.execSQL("DROP TABLE IF EXISTS `FoodItem`");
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
        // The opened database is stored and invalidation tracking is started before user callbacks
        // run, so those callbacks see a ready tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected FoodItem shape: guid TEXT not null at primary-key position 1, name TEXT not
        // null at position 0, meaning not part of the key, with no foreign keys or indices. For
        // example, a file whose name column allows null fails the equals check below, and the
        // message lists both the expected and the found descriptions.
        final HashMap<String, TableInfo.Column> _columnsFoodItem = new HashMap<String, TableInfo.Column>(2);
        _columnsFoodItem.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodItem = new TableInfo("FoodItem", _columnsFoodItem, _foreignKeysFoodItem, _indicesFoodItem);
        final TableInfo _existingFoodItem = TableInfo.read(_db, "FoodItem");
        if (! _infoFoodItem.equals(_existingFoodItem)) {
          return new RoomOpenHelper.ValidationResult(false, "FoodItem(ru.welratec.lunchbox.data.catalog.FoodItem).\n"
                  + " Expected:\n" + _infoFoodItem + "\n"
                  + " Found:\n" + _existingFoodItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4e587de06786b6b3cfa045d6fd806a0f", "19c554011197f707335bd52b6d0dee90");
    // The database file name comes from the configuration, and the open callback built above
    // drives creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so FoodItem is the only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FoodItem");
  }

  @Override
  public void clearAllTables() {
    // Main-thread calls are rejected before any write starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FoodItem`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so a failed DELETE rolls back. The WAL checkpoint and
      // VACUUM run afterwards, and VACUUM is skipped while an enclosing transaction is still open,
      // because SQLite cannot vacuum inside one.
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
    // FoodItemDao is registered with an empty converter list, so it needs no type converters.
    _typeConvertersMap.put(FoodItemDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public FoodItemDao foodItems() {
    // Double-checked locking: the fast path returns without a lock. Inside synchronized the value
    // is checked again, so two threads racing on the first call still share one DAO instance.
    if (_foodItemDao != null) {
      return _foodItemDao;
    } else {
      synchronized(this) {
        if(_foodItemDao == null) {
          _foodItemDao = new FoodItemDao_Impl(this);
        }
        return _foodItemDao;
      }
    }
  }
}
