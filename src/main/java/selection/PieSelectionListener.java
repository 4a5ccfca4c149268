/*
 * Passes selection changes on the statistics pie chart to BarChartConfig.selectApp. It sends the
 * chosen app, or null when the selection is cleared.
 */
package selection;

import org.melrador.cleaner.screens.statistics.StatisticsFragment;

import barconfig.BarChartConfig;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A tapped pie slice selects its app, which the apps panel then names.
 */
public final class PieSelectionListener implements OnChartValueSelectedListener {
    private final StatisticsFragment fragment;

    public PieSelectionListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(BaseEntry entry, Highlight highlight) {
        // String.valueOf turns an entry with no data into the text "null" rather than a null
        // reference, so only onNothingSelected clears the selection with a real null.
        BarChartConfig.selectApp(fragment, String.valueOf(entry.data));
    }

    @Override
    public void onNothingSelected() {
        BarChartConfig.selectApp(fragment, null);
    }
}
