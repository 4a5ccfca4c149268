package database;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/**
 * Room's RoomOpenHelper with the schema's identity taken from its version, which the delegate
 * carries.
 */
public final class VersionedOpenHelper extends RoomOpenHelper {

    public VersionedOpenHelper(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate) {
        super(configuration, delegate, "v" + delegate.version, "v" + delegate.version);
    }
}
