package b6;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import logging.Logger;

import s1.u_2;
import s1.x_2;

/**
 * Shared helpers under their shrunk names: c logs, O runs a Room query.
 */
public final class r0_2 {

    private r0_2() {
    }

    public static void c(String message) {
        Logger.log(message);
    }

    public static Cursor O(u_2 database, x_2 query) {
        return DBUtil.query(database, query.query, false);
    }
}
