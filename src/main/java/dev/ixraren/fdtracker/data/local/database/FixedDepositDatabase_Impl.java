/*
 * Room database with a single table, fixed_deposit. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops, validates and opens that table, and hands it to the configured SQLite
 * open-helper factory. onOpen stores the open connection in mDatabase and starts the invalidation
 * tracker, which createInvalidationTracker sets to watch only fixed_deposit. getFixedDepositDao
 * builds one DAO per database instance on first use and returns that same object afterwards.
 * clearAllTables empties the table inside a transaction, then checkpoints and vacuums the file.
 */
package dev.ixraren.fdtracker.data.local.database;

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

import dev.ixraren.fdtracker.data.local.dao.FixedDepositDao;
import dev.ixraren.fdtracker.data.local.dao.FixedDepositDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FixedDepositDatabase_Impl extends FixedDepositDatabase {
  // Stays null until the first getFixedDepositDao call; volatile so a thread taking the unlocked
  // fast path sees a fully built DAO.
  private volatile FixedDepositDao _fixedDepositDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version this code describes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only notes may be null and id is autoincremented; every column type and nullability here
        // must match onValidateSchema, or opening the database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fixed_deposit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bankName` TEXT NOT NULL, `principalAmount` REAL NOT NULL, `maturityAmount` REAL NOT NULL, `tenure` INTEGER NOT NULL, `interestRate` REAL NOT NULL, `startDate` INTEGER NOT NULL, `maturityDate` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `notes` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps a single identity row; the stored hash must equal
        // the first hash string passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2be146aa2fac5239f0e0467db74178d7')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the data table is dropped; every registered callback is then told of the
        // destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `fixed_deposit`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker and callbacks run, so they can use the open
        // connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 10 matches the ten columns. Each entry gives name, SQL type, not-null flag,
        // primary-key position (1 for id, 0 for the rest) and no default value.
        final HashMap<String, TableInfo.Column> _columnsFixedDeposit = new HashMap<String, TableInfo.Column>(10);
        _columnsFixedDeposit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixedDeposit.put("bankName", new TableInfo.Column("bankName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixedDeposit.put("principalAmount", new TableInfo.Column("principalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixedDeposit.put("maturityAmount", new TableInfo.Column("maturityAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixedDeposit.put("tenure", new TableInfo.Column("tenure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixedDeposit.put("interestRate", new TableInfo.Column("interestRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixedDeposit.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixedDeposit.put("maturityDate", new TableInfo.Column("maturityDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixedDeposit.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixedDeposit.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFixedDeposit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFixedDeposit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFixedDeposit = new TableInfo("fixed_deposit", _columnsFixedDeposit, _foreignKeysFixedDeposit, _indicesFixedDeposit);
        // Reads the live schema; any difference in columns, types, nullability, key position,
        // foreign keys or indices fails validation, and the message shows both versions.
        final TableInfo _existingFixedDeposit = TableInfo.read(db, "fixed_deposit");
        if (!_infoFixedDeposit.equals(_existingFixedDeposit)) {
          return new RoomOpenHelper.ValidationResult(false, "fixed_deposit(dev.ixraren.fdtracker.data.local.entity.FixedDepositEntity).\n"
                  + " Expected:\n" + _infoFixedDeposit + "\n"
                  + " Found:\n" + _existingFixedDeposit);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2be146aa2fac5239f0e0467db74178d7", "7ac125c81aaee80062ac55cea7c48562");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables exist, so changes to fixed_deposit are the only ones observers are
    // notified of.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fixed_deposit");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction sits in finally, so the transaction is closed even if the DELETE throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fixed_deposit`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Moves the write-ahead log into the main file; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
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
    // The DAO reports which type converters it needs, keyed by the DAO class.
    _typeConvertersMap.put(FixedDepositDao.class, FixedDepositDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto-migrations are declared, so both lists are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FixedDepositDao getFixedDepositDao() {
    // Fast path without taking the lock once the DAO exists.
    if (_fixedDepositDao != null) {
      return _fixedDepositDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing past the first check do not each
        // build a DAO.
        if(_fixedDepositDao == null) {
          _fixedDepositDao = new FixedDepositDao_Impl(this);
        }
        return _fixedDepositDao;
      }
    }
  }
}
