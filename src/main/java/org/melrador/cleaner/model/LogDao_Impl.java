package org.melrador.cleaner.model;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import s1.d_2;
import s1.e_2;
import s1.u_2;
import s1.x_2;

import w1.h_2;

import androidx.room.util.CursorUtil;

public final class LogDao_Impl implements LogDao {
    private final u_2 __db;
    private final e_2 __insertionAdapterOfLogInfo;
    private final d_2 __deletionAdapterOfLogInfo;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public LogDao_Impl(u_2 database) {
        this.__db = database;
        this.__insertionAdapterOfLogInfo = new e_2(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL, so the database picks the id. Any other
                // id replaces a conflicting row because of OR REPLACE.
                return "INSERT OR REPLACE INTO `log_table` (`package_name`,`title`,`text`,`time`,`isBlocked`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(h_2 supportSQLiteStatement, Object entity) {
                bind(supportSQLiteStatement, (LogInfo) entity);
            }

            public void bind(h_2 supportSQLiteStatement, LogInfo logInfo) {
                if (logInfo.getPackageName() == null) {
                    supportSQLiteStatement.t(1);
                } else {
                    supportSQLiteStatement.j(1, logInfo.getPackageName());
                }
                if (logInfo.getAppName() == null) {
                    // The title column holds the app name. It is bound from getAppName, and reads
                    // return it as the second constructor argument.
                    supportSQLiteStatement.t(2);
                } else {
                    supportSQLiteStatement.j(2, logInfo.getAppName());
                }
                if (logInfo.getText() == null) {
                    supportSQLiteStatement.t(3);
                } else {
                    supportSQLiteStatement.j(3, logInfo.getText());
                }
                supportSQLiteStatement.k(4, logInfo.getTime());
                // Stored as 1 or 0. Reads treat any nonzero value as blocked.
                supportSQLiteStatement.k(5, logInfo.isBlocked() ? 1L : 0L);
                supportSQLiteStatement.k(6, logInfo.getId());
            }
        };
        this.__deletionAdapterOfLogInfo = new d_2(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `log_table` WHERE `id` = ?";
            }

            @Override
            public void bind(h_2 supportSQLiteStatement, Object entity) {
                bind(supportSQLiteStatement, (LogInfo) entity);
            }

            public void bind(h_2 supportSQLiteStatement, LogInfo logInfo) {
                supportSQLiteStatement.k(1, logInfo.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Strict less-than: a row whose time equals the argument is kept.
                return "DELETE FROM log_table WHERE time < ?";
            }
        };
    }

    @Override
    public void addLog(LogInfo logInfo) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfLogInfo.insert(logInfo);
            this.__db.m();
        } finally {
            this.__db.k();
        }
    }

    @Override
    public int delete(long timeNow) {
        this.__db.b();
        SupportSQLiteStatement statement = this.__preparedStmtOfDelete.acquire();
        statement.bindLong(1, timeNow);
        this.__db.c();
        try {
            int deletedRows = statement.executeUpdateDelete();
            this.__db.m();
            return deletedRows;
        } finally {
            this.__db.k();
            this.__preparedStmtOfDelete.release(statement);
        }
    }

    @Override
    public void deleteLog(LogInfo logInfo) {
        this.__db.b();
        this.__db.c();
        try {
            this.__deletionAdapterOfLogInfo.handle(logInfo);
            this.__db.m();
        } finally {
            this.__db.k();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<LogInfo> getAllLogs() {
        x_2 query = x_2.i(0, "SELECT * FROM log_table");
        this.__db.b();
        Cursor cursor = DBUtil.query(this.__db, query.query, false);
        try {
            int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int isBlockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            ArrayList<LogInfo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the three text columns are null-checked. time, isBlocked and id are read
                // without a null check.
                arrayList.add(new LogInfo(cursor.isNull(packageNameColumn) ? null : cursor.getString(packageNameColumn), cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.isNull(textColumn) ? null : cursor.getString(textColumn), cursor.getLong(timeColumn), cursor.getInt(isBlockedColumn) != 0, cursor.getInt(idColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.p();
        }
    }

    @Override
    public List<LogInfo> getBlockedLogs() {
        // LIKE compares as text, so this matches the stored 1 written for blocked logs and never
        // 0.
        x_2 query = x_2.i(0, "SELECT * FROM log_table WHERE isBlocked LIKE 1");
        this.__db.b();
        Cursor cursor = DBUtil.query(this.__db, query.query, false);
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
            query.p();
        }
    }

    @Override
    public LogInfo findOldValue() {
        x_2 query = x_2.i(0, "SELECT * FROM log_table ORDER BY time ASC LIMIT 1");
        this.__db.b();
        Cursor cursor = DBUtil.query(this.__db, query.query, false);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new LogInfo(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "package_name")), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "text")), cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "time")), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked")) != 0, cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
        } finally {
            cursor.close();
            query.p();
        }
    }

    @Override
    public int getCountBlocked() {
        // Same blocked filter as getBlockedLogs, so the count matches the size of that list.
        x_2 query = x_2.i(0, "SELECT COUNT(*) FROM log_table WHERE isBlocked LIKE 1");
        this.__db.b();
        Cursor cursor = DBUtil.query(this.__db, query.query, false);
        try {
            // COUNT(*) always yields one row. The 0 fallback only covers a cursor with no rows.
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            query.p();
        }
    }
}
