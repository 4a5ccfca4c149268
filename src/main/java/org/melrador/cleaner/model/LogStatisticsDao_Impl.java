/*
 * Maps the log_blocked_statistic table to LogStatistics objects and runs that table's SQL on the
 * RoomDatabase held in __db. The constructor builds three reusable statements: an
 * insert-or-replace adapter, a delete-by-id adapter and a shared delete-older-than statement. The
 * write methods wrap these in a begin, mark-successful, end transaction. Each read method acquires
 * a RoomSQLiteQuery, binds any argument, walks the cursor into plain values or model objects, then
 * closes the cursor and releases the query in finally. getGroupedDays treats time as epoch
 * milliseconds, and isBlocked is stored as an integer that may be NULL.
 */
package org.melrador.cleaner.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;

public final class LogStatisticsDao_Impl implements LogStatisticsDao {
  /**
   * Every statement and query runs against this database, and it also supplies the transaction
   * calls around the writes.
   */
  private final RoomDatabase __db;

  /**
   * Inserts one LogStatistics per call, binding its fields in the column order given by
   * createQuery.
   */
  private final EntityInsertionAdapter<LogStatistics> __insertionAdapterOfLogStatistics;

  /**
   * Deletes the row whose id equals the given object's id; the object's other fields play no part.
   */
  private final EntityDeletionOrUpdateAdapter<LogStatistics> __deletionAdapterOfLogStatistics;

  /**
   * A single compiled DELETE by age, borrowed with acquire and handed back with release inside
   * delete().
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LogStatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogStatistics = new EntityInsertionAdapter<LogStatistics>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so the insert gives no explicit key value; any
        // other id is written as given, and OR REPLACE replaces a row that it conflicts with.
        return "INSERT OR REPLACE INTO `log_blocked_statistic` (`package_name`,`title`,`text`,`time`,`isBlocked`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogStatistics value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        if (value.appName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.appName);
        }
        if (value.text == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.text);
        }
        stmt.bindLong(4, value.time);
        // isBlocked is stored as 0/1, or NULL when unset
        final Integer _tmp;
        if (value.isBlocked == null) {
          _tmp = null;
        } else {
          _tmp = value.isBlocked ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.id);
      }
    };
    this.__deletionAdapterOfLogStatistics = new EntityDeletionOrUpdateAdapter<LogStatistics>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `log_blocked_statistic` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogStatistics value) {
        // Only id is bound, so an object whose id matches no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row strictly older than the bound time; a row whose time equals it is
        // kept.
        final String _query = "DELETE FROM log_blocked_statistic WHERE time < ?";
        return _query;
      }
    };
  }

  @Override
  public void addLog(final LogStatistics task) {
    // Checks that the call is not made from inside a suspending transaction before it opens a
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogStatistics.insert(task);
      // Without this mark, endTransaction rolls the insert back; if insert throws, this line is
      // skipped and nothing is stored.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLog(final LogStatistics task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the count of removed rows it returns is dropped
      // here.
      __deletionAdapterOfLogStatistics.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final long timeOlder) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Example: timeOlder 1000 removes rows with time 999 or less and leaves a row with time 1000.
    _stmt.bindLong(_argIndex, timeOlder);
    __db.beginTransaction();
    try {
      // This is the number of rows removed, or 0 when none are older.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement goes back even
      // when executeUpdateDelete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM log_blocked_statistic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers a cursor that cannot move to
      // its first row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(final String pckg) {
    // LIKE compares ASCII letters case-insensitively and reads % and _ in pckg as wildcards, so
    // pckg can be an exact name or a pattern.
    final String _sql = "SELECT COUNT(*) FROM log_blocked_statistic WHERE package_name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pckg binds NULL, and LIKE NULL is never true, so the count comes back as 0.
    if (pckg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pckg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getPackageNames() {
    // The list holds one entry per table row, duplicates included, with a null for each row whose
    // package_name is NULL.
    final String _sql = "SELECT package_name FROM log_blocked_statistic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getPckgNoDuplicates() {
    // DISTINCT keeps each package name once, and all NULL values collapse into a single null
    // entry.
    final String _sql = "SELECT DISTINCT package_name FROM log_blocked_statistic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogStatisticsApps> getGroupedApps(final long timeOlder) {
    // Counts rows newer than timeOlder for each package_name. title and time are bare columns, so
    // SQLite takes them from one row of each group, and ORDER BY sorts the groups by that row's
    // time.
    final String _sql = "SELECT package_name as groupedPckg, title as appName, COUNT(id) as count FROM log_blocked_statistic WHERE time >? GROUP BY package_name ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The comparison is strict, so a row whose time equals timeOlder is left out.
    _statement.bindLong(_argIndex, timeOlder);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<LogStatisticsApps> _result = new ArrayList<LogStatisticsApps>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogStatisticsApps _item;
        // Cursor positions 0 to 2 follow the SELECT aliases groupedPckg, appName and count.
        _item = new LogStatisticsApps();
        if (_cursor.isNull(0)) {
          _item.groupedPckg = null;
        } else {
          _item.groupedPckg = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item.appName = null;
        } else {
          _item.appName = _cursor.getString(1);
        }
        _item.count = _cursor.getInt(2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountBlocked(final String pckg) {
    // isBlocked LIKE 1 matches rows that store 1; rows holding 0 or NULL are not counted. A null
    // pckg makes the whole count 0.
    final String _sql = "SELECT COUNT(*) FROM log_blocked_statistic WHERE package_name LIKE ? AND isBlocked LIKE 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pckg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pckg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogStatisticsDate> getGroupedDays(final long timeOlder) {
    // time/1000 turns milliseconds into seconds, and datetime reads them as UTC, so each group is
    // one UTC calendar day. For example, time 90000000 becomes 90000 seconds, which falls on
    // 1970-01-02. groupedTime comes from one row of that day, picked by SQLite, and the groups are
    // ordered by it.
    final String _sql = "SELECT time as groupedTime, strftime('%Y-%m-%d', datetime(time/1000, 'unixepoch')) as groupedDateFormat, COUNT(id) as count FROM log_blocked_statistic WHERE time >? GROUP BY groupedDateFormat ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeOlder);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<LogStatisticsDate> _result = new ArrayList<LogStatisticsDate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogStatisticsDate _item;
        _item = new LogStatisticsDate();
        _item.groupedTime = _cursor.getLong(0);
        if (_cursor.isNull(1)) {
          _item.groupedDateFormat = null;
        } else {
          _item.groupedDateFormat = _cursor.getString(1);
        }
        _item.count = _cursor.getInt(2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogStatistics> getAllLogs() {
    // Loads every row with no filter, so the list grows with the whole table.
    final String _sql = "SELECT * FROM log_blocked_statistic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by column name once, before the loop, so the column order of SELECT
      // * does not matter; a missing column throws.
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<LogStatistics> _result = new ArrayList<LogStatistics>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogStatistics _item;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        // The constructor covers four fields, so isBlocked and id are set on the object
        // afterwards.
        _item = new LogStatistics(_tmpPackageName,_tmpAppName,_tmpText,_tmpTime);
        final Boolean _tmpIsBlocked;
        final Integer _tmp;
        // Reverses the insert mapping: NULL gives null, 0 gives false, and any other integer gives
        // true.
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        if (_tmp == null) {
          _tmpIsBlocked = null;
        } else {
          _tmpIsBlocked = _tmp != 0;
        }
        _item.isBlocked = _tmpIsBlocked;
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogStatistics> getLogsNoDuplicates(final long timeOlder) {
    // Keeps one row per package_name among rows newer than timeOlder. Every other column is bare,
    // so SQLite fills it from one row of the group, and text, time, isBlocked and id belong to
    // some row of that package rather than a fixed one.
    final String _sql = "SELECT * FROM log_blocked_statistic WHERE time >? GROUP BY package_name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeOlder);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The row mapping below matches getAllLogs step for step.
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<LogStatistics> _result = new ArrayList<LogStatistics>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogStatistics _item;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new LogStatistics(_tmpPackageName,_tmpAppName,_tmpText,_tmpTime);
        final Boolean _tmpIsBlocked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        if (_tmp == null) {
          _tmpIsBlocked = null;
        } else {
          _tmpIsBlocked = _tmp != 0;
        }
        _item.isBlocked = _tmpIsBlocked;
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogStatistics> query(final String pckg) {
    // Returns full rows whose package_name matches pckg under LIKE rules; a null pckg returns an
    // empty list.
    final String _sql = "SELECT * FROM log_blocked_statistic WHERE package_name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pckg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pckg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<LogStatistics> _result = new ArrayList<LogStatistics>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogStatistics _item;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new LogStatistics(_tmpPackageName,_tmpAppName,_tmpText,_tmpTime);
        final Boolean _tmpIsBlocked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        if (_tmp == null) {
          _tmpIsBlocked = null;
        } else {
          _tmpIsBlocked = _tmp != 0;
        }
        _item.isBlocked = _tmpIsBlocked;
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, since no converter classes are needed by this DAO's mappings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
