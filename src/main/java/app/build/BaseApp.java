package app.build;

import android.app.Application;
import android.content.SharedPreferences;

import org.melrador.cleaner.app.AppDatabase;

import y3.Navigator;
import y3.b_2;

public abstract class BaseApp extends Application {

    /**
     * Created once when the class loads and shared across the whole process.
     */
    public static final b_2 settingsStore = new b_2(new Navigator());
    public static AppDatabase database;

    public static boolean isEnabled = true;
    public static SharedPreferences prefs;
}
