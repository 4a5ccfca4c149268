/*
 * Implements LogDao over log_table: an insertion adapter, a deletion adapter and one shared
 * prepared DELETE are built once in the constructor and reused. Writes run inside a transaction
 * that is always ended in finally, so a throwing write is rolled back. Reads acquire a pooled
 * RoomSQLiteQuery and map cursor rows to LogInfo in the order package_name, title, text, time,
 * isBlocked, id, then close the cursor and release the query in finally. Every method first
 * asserts that it is not running inside a suspending transaction.
 */
package org.melrador.cleaner.model;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;



import androidx.room.util.CursorUtil;

public final class LogDao_Impl implements LogDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLogInfo;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLogInfo;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public LogDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfLogInfo = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that conflicts on a key, and nullif(?, 0) sends NULL
                // instead of an id of 0; an entry with id 0 is therefore inserted as new, while
                // one with id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `log_table` (`package_name`,`title`,`text`,`time`,`isBlocked`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                // Room calls this untyped overload; the cast assumes only LogInfo objects are ever
                // passed.
                bind(supportSQLiteStatement, (LogInfo) entity);
            }

            // Parameter indexes follow the column list in createQuery; each string binds NULL when
            // absent, and appName goes into the title column.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LogInfo logInfo) {
                if (logInfo.getPackageName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, logInfo.getPackageName());
                }
                if (logInfo.getAppName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, logInfo.getAppName());
                }
                if (logInfo.getText() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, logInfo.getText());
                }
                supportSQLiteStatement.bindLong(4, logInfo.getTime());
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                supportSQLiteStatement.bindLong(5, logInfo.isBlocked() ? 1L : 0L);
                supportSQLiteStatement.bindLong(6, logInfo.getId());
            }
        };
        this.__deletionAdapterOfLogInfo = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `log_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                bind(supportSQLiteStatement, (LogInfo) entity);
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, LogInfo logInfo) {
                // Only the id is bound, so the other fields of the passed entry play no part in
                // which row is removed.
                supportSQLiteStatement.bindLong(1, logInfo.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes entries strictly older than the bound time; with 1000 bound, a row at
                // 999 is deleted and a row at 1000 stays.
                return "DELETE FROM log_table WHERE time < ?";
            }
        };
    }

    @Override
    public void addLog(LogInfo logInfo) {
        // setTransactionSuccessful is reached only if the insert does not throw; otherwise
        // endTransaction rolls the insert back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLogInfo.insert(logInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(long timeNow) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it returns to the pool even when execution throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDelete.acquire();
        statement.bindLong(1, timeNow);
        this.__db.beginTransaction();
        try {
            // Number of rows removed, or 0 when no row is older than timeNow.
            int deletedRows = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return deletedRows;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(statement);
        }
    }

    @Override
    public void deleteLog(LogInfo logInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the DELETE by id; an id with no matching row deletes nothing.
            this.__deletionAdapterOfLogInfo.handle(logInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * No type converters are needed, because every column maps to a string, long, int or boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<LogInfo> getAllLogs() {
        // Zero bind arguments; the pooled query must be released after use, which the finally
        // block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM log_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // Indexes are looked up by name once, before the loop, and throw if a column is
            // missing.
            int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int isBlockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Presized to the row count; an empty table yields an empty list, not null.
            ArrayList<LogInfo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull checks keep SQL NULL strings as Java null; time, isBlocked and id are
                // read as numbers, and any nonzero isBlocked counts as true.
                arrayList.add(new LogInfo(cursor.isNull(packageNameColumn) ? null : cursor.getString(packageNameColumn), cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.isNull(textColumn) ? null : cursor.getString(textColumn), cursor.getLong(timeColumn), cursor.getInt(isBlockedColumn) != 0, cursor.getInt(idColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<LogInfo> getBlockedLogs() {
        // LIKE compares the values as text, so this matches rows whose isBlocked is stored as 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM log_table WHERE isBlocked LIKE 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int isBlockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            ArrayList<LogInfo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new LogInfo(cursor.isNull(packageNameColumn) ? null : cursor.getString(packageNameColumn), cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.isNull(textColumn) ? null : cursor.getString(textColumn), cursor.getLong(timeColumn), cursor.getInt(isBlockedColumn) != 0, cursor.getInt(idColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public LogInfo findOldValue() {
        // Ascending time with LIMIT 1 picks the oldest entry; when several share that time, which
        // one is returned is not specified.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM log_table ORDER BY time ASC LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Column indexes are resolved inline, since only a single row is read.
            return new LogInfo(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "package_name")), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "text")), cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "time")), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked")) != 0, cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int getCountBlocked() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM log_table WHERE isBlocked LIKE 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            if (cursor.moveToFirst()) {
                // COUNT(*) returns one row; the 0 fallback covers a cursor that has no rows.
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
