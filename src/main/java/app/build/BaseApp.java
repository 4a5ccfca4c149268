/*
 * Abstract Application base exposing process-wide static state: a settings store wrapping a new
 * Navigator, a database and preferences that stay null until assigned, and an enabled flag
 * starting true.
 */
package app.build;

import android.app.Application;
import android.content.SharedPreferences;

import org.melrador.cleaner.app.AppDatabase;

import navigation.Navigator;
import navigation.NavigatorHolder;

public abstract class BaseApp extends Application {

    public static final NavigatorHolder settingsStore = new NavigatorHolder(new Navigator());
    public static AppDatabase database;

    public static boolean isEnabled = true;
    public static SharedPreferences prefs;
}
