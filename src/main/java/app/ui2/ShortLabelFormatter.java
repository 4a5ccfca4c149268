package app.ui2;

import java.util.List;

public final class ShortLabelFormatter extends o3.c_2 {
    public final List entries;

    public ShortLabelFormatter(List entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final String a(float value) {
        if (!this.entries.isEmpty()) {
            List barEntries = (List) this.entries.get(0);
            int index = (int) value;
            if (index >= 0 && index < barEntries.size()) {
                String label = ((n3.c_2) barEntries.get(index)).f.toString();
                // Labels over 4 characters are cut to 4 plus "..", e.g. "Monday" becomes "Mond..".
                return label.length() > 4 ? label.substring(0, 4) + ".." : label;
            }
        }
        // No data or an out-of-range index gives an empty label.
        return "";
    }

    @Override
    public final String b(n3.c_2 barEntry) {
        return String.valueOf(barEntry.e);
    }

    @Override
    public final String c(float value) {
        return String.valueOf(value);
    }

}
