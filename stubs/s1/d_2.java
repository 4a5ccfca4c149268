package s1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import w1.h_2;

/**
 * Stand-in name: Room's EntityDeletionOrUpdateAdapter under its shrunk name, binding through
 * w1.h_2.
 */
public abstract class d_2 extends EntityDeletionOrUpdateAdapter<Object> {

    public d_2(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(h_2 statement, Object entity);

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new h_2(statement), entity);
    }
}
