package dates;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The date shown for a timestamp on the statistics screen.
 */
public final class DateFormats {

    private DateFormats() {
    }

    public static String formatDate(Object timestamp) {
        return new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(timestamp);
    }
}
