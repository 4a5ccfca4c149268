package database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the RoomDatabase members that the database's generated code relies on and Room
 * 2.2 lacks: the open delegate's onOpened, newer Room's migration and converter hooks, and
 * clearAllTables.
 */
public abstract class BaseRoomDatabase extends RoomDatabase {

    /**
     * What Room's generated open delegate does on open: keep the database and start tracking.
     */
    public void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    public List getAutoMigrations(LinkedHashMap specs) {
        return new ArrayList();
    }

    public Set getRequiredAutoMigrationSpecs() {
        return null;
    }

    public Map getRequiredTypeConverters() {
        return null;
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
