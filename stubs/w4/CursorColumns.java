package w4;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stand-in name: Room's CursorUtil as RulesDao_Impl names it.
 */
public final class CursorColumns {

    private CursorColumns() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
