package cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stand-in name: Room's CursorUtil as LogStatisticsDao_Impl names it (indexOf =
 * getColumnIndexOrThrow).
 */
public final class CursorColumns {

    private CursorColumns() {
    }

    public static int indexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
