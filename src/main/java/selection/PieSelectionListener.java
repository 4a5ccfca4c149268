package selection;

import org.melrador.cleaner.screens.statistics.StatisticsFragment;

import barconfig.BarChartConfig;

/**
 * A tapped pie slice selects its app, which the apps panel then names.
 */
public final class PieSelectionListener implements s3.d_2 {
    private final StatisticsFragment fragment;

    public PieSelectionListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(n3.e_2 entry, p3.c_2 highlight) {
        BarChartConfig.selectApp(fragment, String.valueOf(entry.f));
    }

    @Override
    public void b() {
        BarChartConfig.selectApp(fragment, null);
    }
}
