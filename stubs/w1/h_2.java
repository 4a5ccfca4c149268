package w1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in name: SupportSQLiteStatement under its shrunk name (t = bindNull, j = bindString,
 * k = bindLong).
 */
public final class h_2 {
    public final SupportSQLiteStatement statement;

    public h_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void t(int index) {
        statement.bindNull(index);
    }

    public void j(int index, String value) {
        statement.bindString(index, value);
    }

    public void k(int index, long value) {
        statement.bindLong(index, value);
    }
}
