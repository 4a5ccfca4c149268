package support;

import android.app.ActivityThread;

import sync.SyncDatabase;
import sync.SyncRepository;

/**
 * Stand-in name for the realtime database's getInstance (database).
 */
public final class CommonUtils {
    private static SyncDatabase database;
    private static Object application;

    private CommonUtils() {
    }

    public static synchronized SyncDatabase database() {
        // Rebuilds the database whenever the current application changes, unlike the real
        // getInstance, which keeps one instance per app.
        if (database == null || application != ActivityThread.currentApplication()) {
            application = ActivityThread.currentApplication();
            database = new SyncDatabase(new SyncRepository(ActivityThread.currentApplication()));
        }
        return database;
    }
}
