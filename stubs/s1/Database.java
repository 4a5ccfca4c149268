package s1;

import androidx.room.RoomDatabase;

/**
 * Stand-in name: Room's RoomDatabase as the DAOs of the first commit name it.
 */
public abstract class Database extends RoomDatabase {
}
