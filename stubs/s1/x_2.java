package s1;

import androidx.room.RoomSQLiteQuery;

/**
 * Stand-in name: Room's RoomSQLiteQuery under its shrunk name (i = acquire, written with the
 * argument count first; p = release).
 */
public final class x_2 {
    public final RoomSQLiteQuery query;

    private x_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static x_2 i(int argumentCount, String sql) {
        return new x_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void p() {
        query.release();
    }
}
