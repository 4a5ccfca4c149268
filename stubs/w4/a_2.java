package w4;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stand-in name: Room's CursorUtil under the shrunk name LogDao_Impl uses (n =
 * getColumnIndexOrThrow).
 */
public final class a_2 {

    private a_2() {
    }

    public static int n(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
