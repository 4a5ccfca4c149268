package s1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import w1.h_2;

/**
 * Stand-in name: Room's EntityInsertionAdapter under its shrunk name, binding through w1.h_2.
 */
public abstract class e_2 extends EntityInsertionAdapter<Object> {

    public e_2(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(h_2 statement, Object entity);

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new h_2(statement), entity);
    }
}
