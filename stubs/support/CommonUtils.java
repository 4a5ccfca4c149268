package support;

import android.app.ActivityThread;

import kotlin.ResultKt;

import sync.SyncDatabase;
import sync.SyncRepository;

/**
 * Stand-in name for a shrunk class that merges the realtime database's getInstance (database)
 * and Kotlin's Result.throwOnFailure.
 */
public final class CommonUtils {
    private static SyncDatabase database;
    private static Object application;

    private CommonUtils() {
    }

    public static synchronized SyncDatabase database() {
        if (database == null || application != ActivityThread.currentApplication()) {
            application = ActivityThread.currentApplication();
            database = new SyncDatabase(new SyncRepository(ActivityThread.currentApplication()));
        }
        return database;
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
