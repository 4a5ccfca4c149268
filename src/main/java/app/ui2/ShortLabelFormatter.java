/*
 * Axis formatter that labels bars with their entry data as text, cut to four characters plus two
 * dots, reading entries only from the first list in entries.
 */
package app.ui2;

import java.util.List;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class ShortLabelFormatter extends ValueFormatter {
    public final List entries;

    public ShortLabelFormatter(List entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final String getAxisLabel(float value) {
        if (!this.entries.isEmpty()) {
            List barEntries = (List) this.entries.get(0);
            // Truncates the value to an index; a negative or out-of-range index, or an empty
            // entries list, gives an empty label.
            int index = (int) value;
            if (index >= 0 && index < barEntries.size()) {
                String label = ((BarEntry) barEntries.get(index)).data.toString();
                // Example: data "Downloads" becomes "Down..", while "Apps" stays "Apps"; data must
                // be non-null for toString to work.
                return label.length() > 4 ? label.substring(0, 4) + ".." : label;
            }
        }
        return "";
    }

    @Override
    public final String getBarLabel(BarEntry barEntry) {
        return String.valueOf(barEntry.y);
    }

    @Override
    public final String getFormattedValue(float value) {
        return String.valueOf(value);
    }

}
