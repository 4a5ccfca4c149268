/*
 * Room open delegate for AppDatabase at schema version 1. Room calls createAllTables when the
 * database file is new, dropAllTables when it discards the schema, and onOpen after each open,
 * which hands the database to AppDatabase_Impl.onOpened.
 */
package database;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.melrador.cleaner.app.AppDatabase_Impl;

/**
 * Creates and opens the schema of AppDatabase: the tables and columns that the DAOs' SQL and
 * cursors use.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {

    /**
     * Passed to the super constructor as the schema version Room compares with the stored one.
     */
    private static final int VERSION = 1;

    /**
     * Must name every table createAllTables makes, or dropAllTables leaves a table behind.
     */
    private static final String[] TABLES = {"rules_table", "log_table", "log_blocked_statistic"};

    private final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        // Flags such as is_active and checkContains are stored as INTEGER, since SQLite has no
        // boolean type; each table's id is an AUTOINCREMENT key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rules_table` (`title` TEXT NOT NULL, `description` TEXT NOT NULL,"
                + " `apps` TEXT NOT NULL, `hour_from` INTEGER NOT NULL, `minute_from` INTEGER NOT NULL,"
                + " `hour_to` INTEGER NOT NULL, `minute_to` INTEGER NOT NULL, `contains` TEXT NOT NULL,"
                + " `action_id` INTEGER NOT NULL, `icon` TEXT NOT NULL, `is_active` INTEGER NOT NULL,"
                + " `settings` TEXT NOT NULL, `installedByDefault` INTEGER NOT NULL, `checkContains` INTEGER NOT NULL,"
                + " `checkTimePeriod` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `log_table` (`package_name` TEXT NOT NULL, `title` TEXT NOT NULL,"
                + " `text` TEXT NOT NULL, `time` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL,"
                + " `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unlike log_table, package_name, title, text and isBlocked here may be NULL; only time
        // and id are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `log_blocked_statistic` (`package_name` TEXT, `title` TEXT,"
                + " `text` TEXT, `time` INTEGER NOT NULL, `isBlocked` INTEGER,"
                + " `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS keeps the drop from failing when a table was never created.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
