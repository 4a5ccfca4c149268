package b6;

import android.content.Context;
import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import logging.Logger;

import s1.u_2;
import s1.x_2;

import util.InstalledAppsKt;

/**
 * Shared helpers under their shrunk names: c logs, x lists installed apps, G launches a
 * coroutine, O runs a Room query.
 */
public final class r0_2 {

    private r0_2() {
    }

    public static void c(String message) {
        Logger.log(message);
    }

    /** The installed apps; with onlyUserApps true, only user apps that the launcher opens. */
    public static ArrayList<String> x(Context context, Boolean onlyUserApps) {
        return new ArrayList<>(InstalledAppsKt.getInstalledPackageNames(context, onlyUserApps));
    }

    /** Launches a coroutine body, as Logger.launch does. */
    public static Job G(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return Logger.launch(scope, context, start, block, mask);
    }

    public static Cursor O(u_2 database, x_2 query) {
        return DBUtil.query(database, query.query, false);
    }
}
