package w4;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stand-in name for a shrunk class that merges Room's CursorUtil.getColumnIndexOrThrow (n) and
 * Kotlin's Result.throwOnFailure (U).
 */
public final class a_2 {

    private a_2() {
    }

    public static void U(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int n(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
