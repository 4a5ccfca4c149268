package s1;

import androidx.room.RoomOpenHelper;

/**
 * Stand-in name: Room's RoomOpenHelper under its shrunk name. The schema's identity is its
 * version, which the delegate carries.
 */
public final class w_2 extends RoomOpenHelper {

    public w_2(b_2 configuration, RoomOpenHelper.Delegate delegate) {
        super(configuration.config, delegate, "v" + delegate.version, "v" + delegate.version);
    }
}
