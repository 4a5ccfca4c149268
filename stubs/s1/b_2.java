package s1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * Stand-in name: Room's DatabaseConfiguration under its shrunk name (a = context, b = name).
 */
public final class b_2 {
    public final Context a;
    public final String b;
    public final DatabaseConfiguration config;

    public b_2(DatabaseConfiguration config) {
        this.config = config;
        this.a = config.context;
        this.b = config.name;
    }
}
