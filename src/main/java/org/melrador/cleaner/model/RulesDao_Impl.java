/*
 * Implements the rule DAO by hand-mapping RuleInfo objects to rows of rules_table through Room.
 * The constructor builds two reusable adapters over the shared database: one binds all sixteen
 * fields into an INSERT OR REPLACE, and the other binds only the id into a DELETE. addRule,
 * insertAll and deleteRule each run their adapter inside a transaction. The three list queries
 * share the same cursor-to-RuleInfo mapping and differ only in their WHERE clause. Every public
 * method checks that it is not on the main thread before touching the database.
 */
package org.melrador.cleaner.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;

/**
 * Every method here uses the single database given to the constructor, and each one is blocking,
 * so callers must run them on a background thread.
 */
public final class RulesDao_Impl implements RulesDao {

    /**
     * Shared by both adapters and every method; it supplies the transactions, the thread check and
     * the cursors.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for each insert, so its SQL from createQuery is
     * prepared from this one string.
     */
    private final EntityInsertionAdapter __insertionAdapterOfRuleInfo;

    /**
     * Deletes purely by primary key; no other RuleInfo field takes part in matching.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRuleInfo;

    public RulesDao_Impl(final RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfRuleInfo = new EntityInsertionAdapter(db) {
            @Override
            public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                // The adapter is raw-typed, so any object that is not a RuleInfo fails here with a
                // ClassCastException.
                RuleInfo ruleInfo = (RuleInfo) obj;
                // Placeholder numbers are 1-based and follow the column list in createQuery
                // exactly; reordering one side without the other would write values into the wrong
                // columns. A null string is bound as SQL NULL so it reads back as null.
                if (ruleInfo.getTitle() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, ruleInfo.getTitle());
                }
                if (ruleInfo.getDescription() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, ruleInfo.getDescription());
                }
                if (ruleInfo.getApps() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, ruleInfo.getApps());
                }
                // The hour and minute values are primitives, so they are bound without a null
                // check and stored exactly as given, with no range check.
                sqlStatement.bindLong(4, ruleInfo.getHourFrom());
                sqlStatement.bindLong(5, ruleInfo.getMinuteFrom());
                sqlStatement.bindLong(6, ruleInfo.getHourTo());
                sqlStatement.bindLong(7, ruleInfo.getMinuteTo());
                if (ruleInfo.getContains() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, ruleInfo.getContains());
                }
                sqlStatement.bindLong(9, ruleInfo.getActionId());
                if (ruleInfo.getIcon() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, ruleInfo.getIcon());
                }
                // Booleans are stored as 1 or 0; the readers below turn any nonzero value back
                // into true.
                sqlStatement.bindLong(11, ruleInfo.isActive() ? 1L : 0L);
                if (ruleInfo.getSettings() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, ruleInfo.getSettings());
                }
                sqlStatement.bindLong(13, ruleInfo.getInstalledByDefault() ? 1L : 0L);
                sqlStatement.bindLong(14, ruleInfo.isCheckContains() ? 1L : 0L);
                sqlStatement.bindLong(15, ruleInfo.isCheckTimePeriod() ? 1L : 0L);
                // The id goes into the nullif slot: an id of 0 is sent as NULL, while an id of 7
                // is stored as 7 and replaces any existing row 7.
                sqlStatement.bindLong(16, ruleInfo.getId());
            }

            @Override
            public final String createQuery() {
                // OR REPLACE means a row that conflicts on a unique or primary key is deleted and
                // the new one written in its place, instead of the insert failing.
                return "INSERT OR REPLACE INTO `rules_table` (`title`,`description`,`apps`,`hour_from`,`minute_from`,`hour_to`,`minute_to`,`contains`,`action_id`,`icon`,`is_active`,`settings`,`installedByDefault`,`checkContains`,`checkTimePeriod`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.__deletionAdapterOfRuleInfo = new EntityDeletionOrUpdateAdapter(db) {
            @Override
            public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                // Only the id is read, so a RuleInfo whose id matches no row deletes nothing and
                // raises no error.
                sqlStatement.bindLong(1, ((RuleInfo) obj).getId());
            }

            @Override
            public final String createQuery() {
                return "DELETE FROM `rules_table` WHERE `id` = ?";
            }
        };
    }

    @Override
    public final void addRule(final RuleInfo ruleInfo) {
        RoomDatabase db = this.__db;
        // Room throws here if this is called on the main thread, unless the database was built to
        // allow main-thread queries.
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            this.__insertionAdapterOfRuleInfo.insert(ruleInfo);
            // This is reached only if the insert did not throw. endTransaction in the finally
            // block then commits, or rolls back when the flag was never set.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void deleteRule(final RuleInfo ruleInfo) {
        RoomDatabase db = this.__db;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // handle returns the number of deleted rows, which this method ignores.
            this.__deletionAdapterOfRuleInfo.handle(ruleInfo);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * An empty list, because every RuleInfo field maps straight to a text or integer column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public final void insertAll(final List<RuleInfo> list) {
        RoomDatabase db = this.__db;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // All rows go in under one transaction, so a failure on any element rolls back the
            // whole list. An empty list inserts nothing and commits an empty transaction.
            this.__insertionAdapterOfRuleInfo.insert((Iterable) list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final List<RuleInfo> getAllRules() {
        // A query with zero bind arguments. It comes from Room's shared pool and must be released,
        // which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rules_table", 0);
        RoomDatabase db = this.__db;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            // Columns are looked up by name once, before the loop, so the order that SELECT *
            // returns them in does not matter. A missing column throws.
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int appsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apps");
            int hourFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour_from");
            int minuteFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute_from");
            int hourToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour_to");
            int minuteToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute_to");
            int containsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contains");
            int actionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action_id");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int settingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settings");
            int installedByDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "installedByDefault");
            int checkContainsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkContains");
            int checkTimePeriodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkTimePeriod");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int count = cursor.getCount();
            // Sized to the row count; an empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                // The arguments must follow the RuleInfo constructor's order, ending with id. Null
                // text columns stay null, and each flag column becomes true for any nonzero value.
                arrayList.add(new RuleInfo(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(appsIndex) ? null : cursor.getString(appsIndex), cursor.getInt(hourFromIndex), cursor.getInt(minuteFromIndex), cursor.getInt(hourToIndex), cursor.getInt(minuteToIndex), cursor.isNull(containsIndex) ? null : cursor.getString(containsIndex), cursor.getInt(actionIdIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getInt(isActiveIndex) != 0, cursor.isNull(settingsIndex) ? null : cursor.getString(settingsIndex), cursor.getInt(installedByDefaultIndex) != 0, cursor.getInt(checkContainsIndex) != 0, cursor.getInt(checkTimePeriodIndex) != 0, cursor.getInt(idIndex)));
            }
            return arrayList;
        } finally {
            // This runs even if mapping throws, so the cursor is never leaked. The pooled query is
            // released after the cursor is closed.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final List<RuleInfo> getAllRulesIsActive() {
        // Selects rows whose is_active is 1. The insert adapter writes 1 for true and 0 for false,
        // so this returns only active rules.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rules_table WHERE is_active LIKE 1", 0);
        RoomDatabase db = this.__db;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int appsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apps");
            int hourFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour_from");
            int minuteFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute_from");
            int hourToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour_to");
            int minuteToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute_to");
            int containsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contains");
            int actionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action_id");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int settingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settings");
            int installedByDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "installedByDefault");
            int checkContainsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkContains");
            int checkTimePeriodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkTimePeriod");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int count = cursor.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                // Uses the same per-row mapping as getAllRules; the only difference is the
                // filtered row set.
                arrayList.add(new RuleInfo(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(appsIndex) ? null : cursor.getString(appsIndex), cursor.getInt(hourFromIndex), cursor.getInt(minuteFromIndex), cursor.getInt(hourToIndex), cursor.getInt(minuteToIndex), cursor.isNull(containsIndex) ? null : cursor.getString(containsIndex), cursor.getInt(actionIdIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getInt(isActiveIndex) != 0, cursor.isNull(settingsIndex) ? null : cursor.getString(settingsIndex), cursor.getInt(installedByDefaultIndex) != 0, cursor.getInt(checkContainsIndex) != 0, cursor.getInt(checkTimePeriodIndex) != 0, cursor.getInt(idIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final List<RuleInfo> getInstalledByDefault() {
        // Selects rows whose installedByDefault flag was written as 1, meaning true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rules_table WHERE installedByDefault LIKE 1", 0);
        RoomDatabase db = this.__db;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int appsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apps");
            int hourFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour_from");
            int minuteFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute_from");
            int hourToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour_to");
            int minuteToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute_to");
            int containsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contains");
            int actionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action_id");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int settingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settings");
            int installedByDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "installedByDefault");
            int checkContainsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkContains");
            int checkTimePeriodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkTimePeriod");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int count = cursor.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                // Uses the same mapping as getAllRules, so every column, id included, is read
                // back.
                arrayList.add(new RuleInfo(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(appsIndex) ? null : cursor.getString(appsIndex), cursor.getInt(hourFromIndex), cursor.getInt(minuteFromIndex), cursor.getInt(hourToIndex), cursor.getInt(minuteToIndex), cursor.isNull(containsIndex) ? null : cursor.getString(containsIndex), cursor.getInt(actionIdIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getInt(isActiveIndex) != 0, cursor.isNull(settingsIndex) ? null : cursor.getString(settingsIndex), cursor.getInt(installedByDefaultIndex) != 0, cursor.getInt(checkContainsIndex) != 0, cursor.getInt(checkTimePeriodIndex) != 0, cursor.getInt(idIndex)));
            }
            return arrayList;
        } finally {
            // Closes the cursor and returns the query to the pool, as the other readers do.
            cursor.close();
            query.release();
        }
    }
}
