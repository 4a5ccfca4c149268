package app.build;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import org.melrador.cleaner.app.AppDatabase;

/**
 * The app's globals: the database (created by openDatabase) and the preferences (opened by
 * openPreferences), kept in BaseApp and shared with NotificationService.
 */
public final class AppGlobals {

    private AppGlobals() {
    }

    public static AppDatabase database() {
        return BaseApp.database;
    }

    public static SharedPreferences prefs() {
        return BaseApp.prefs;
    }

    public static synchronized void openPreferences(Context context) {
        if (BaseApp.prefs == null) {
            BaseApp.prefs = context.getApplicationContext()
                    .getSharedPreferences("noti_guard_preferences", Context.MODE_PRIVATE);
        }
    }

    public static synchronized void openDatabase(Context context) {
        if (BaseApp.database == null) {
            BaseApp.database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                    "noti_guard_database").allowMainThreadQueries().build();
        }
    }
}
