/*
 * Turns x-axis indices of a bar chart into date labels, reading entries only from the first list
 * in entries. An entry whose data is a Long is shown as a short weekday name. Otherwise the data
 * must be a long array, shown as a range: dayFormat of the first value with dots removed, a dash,
 * then dateFormat of the second value.
 */
package app.ui2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class DateLabelFormatter extends ValueFormatter {
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat dayFormat;
    public final List entries;

    public DateLabelFormatter(List entries, SimpleDateFormat dayFormat, SimpleDateFormat dateFormat) {
        super();
        this.entries = entries;
        this.dayFormat = dayFormat;
        this.dateFormat = dateFormat;
    }

    @Override
    public final String getAxisLabel(float value) {
        if (!this.entries.isEmpty()) {
            List barEntries = (List) this.entries.get(0);
            // Truncates the axis value, so 2.9 maps to entry 2; a negative or out-of-range index,
            // or an empty entries list, gives an empty label.
            int index = (int) value;
            if (index >= 0 && index < barEntries.size()) {
                Object data = ((BarEntry) barEntries.get(index)).data;
                // Any data that is not a Long must be a long[] of at least two values, or the cast
                // or index throws; the weekday formatter is built anew on each call from the
                // default locale.
                return data instanceof Long
                        ? new SimpleDateFormat("EE", Locale.getDefault()).format(data)
                        : this.dayFormat.format(((long[]) data)[0]).replace(".", "") + "-" + this.dateFormat.format(((long[]) data)[1]);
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
