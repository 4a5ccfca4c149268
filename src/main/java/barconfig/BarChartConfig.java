package barconfig;

import org.melrador.cleaner.R;
import org.melrador.cleaner.screens.statistics.StatisticsFragment;

import spans.SpanHelper;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A statistics panel's bar selection: kind 0 the notifications panel, whose marker shows the
 * value; kind 1 the apps panel, where a bar selects its app.
 */
public final class BarChartConfig implements OnChartValueSelectedListener {
    private final StatisticsFragment fragment;
    private final int kind;

    public BarChartConfig(StatisticsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onValueSelected(BaseEntry entry, Highlight highlight) {
        if (kind == 1 && !"".equals(entry.data)) {
            selectApp(fragment, String.valueOf(entry.data));
        }
    }

    @Override
    public void onNothingSelected() {
    }

    /** Makes an app (or none) the selected one and names it under the apps panel. */
    public static void selectApp(StatisticsFragment fragment, String appName) {
        fragment.selectedAppName = appName;
        String shown = appName != null ? appName : "---";
        String text = String.format(fragment.getString(R.string.notif_statics_inf2), shown);
        fragment.statisticsBinding.appsStatistics.infoText.setText(SpanHelper.highlight(fragment.requireContext(), text, new String[]{shown}));
    }
}
