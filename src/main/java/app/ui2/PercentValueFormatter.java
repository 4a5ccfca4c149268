/*
 * Formats chart values as rounded whole percentages and hides small values.
 */
package app.ui2;

import logging.Logger;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class PercentValueFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        // For example, 5.9 gives an empty label, 6.4 gives 6% and 6.5 rounds to 7%.
        if (value < 6.0F) {
            return "";
        }
        String formattedValue = Math.round(value) + "%";
        Logger.log("TEST_ getFormattedValue: " + formattedValue);
        return formattedValue;
    }

}
