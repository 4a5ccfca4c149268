package androidx.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import app.build.BaseApp;

import org.melrador.cleaner.app.AppDatabase;

/**
 * The app's globals: the database (g, created by t) and the preferences (q, opened by u), kept
 * in BaseApp and shared with NotificationService.
 */
public final class h0 {

    private h0() {
    }

    public static AppDatabase g() {
        return BaseApp.database;
    }

    public static SharedPreferences q() {
        return BaseApp.prefs;
    }

    public static synchronized void u(Context context) {
        if (BaseApp.prefs == null) {
            BaseApp.prefs = context.getApplicationContext()
                    .getSharedPreferences("noti_guard_preferences", Context.MODE_PRIVATE);
        }
    }

    public static synchronized void t(Context context) {
        if (BaseApp.database == null) {
            BaseApp.database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                    "noti_guard_database").allowMainThreadQueries().build();
        }
    }
}
