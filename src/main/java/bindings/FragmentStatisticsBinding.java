/*
 * Bundles the statistics screen's views, passed in already resolved, so StatisticsFragment reaches
 * them as fields instead of looking them up by ID. Two nested StatsPanelBinding objects give each
 * bar-chart panel its own title, range, chart and info line, and the toolbar is a nested
 * LayoutToolbarBinding.
 */
package bindings;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

/**
 * The views of frgament_statistics that StatisticsFragment binds.
 */
public final class FragmentStatisticsBinding implements ViewBinding {
    public final NestedScrollView rootView;
    /**
     * The apps panel; BarChartConfig.selectApp writes the selected app's name, highlighted, into
     * its infoText.
     */
    public final StatsPanelBinding appsStatistics;
    /**
     * One of three period filter labels; this binding only holds them and attaches no click
     * handling.
     */
    public final TextView filterPeriod1;
    public final TextView filterPeriod2;
    public final TextView filterPeriod3;
    public final StatsPanelBinding notifStatistics;
    public final PieChart pieChart;
    public final ProgressBar progressBar;
    public final LayoutToolbarBinding toolbar;
    public final TextView total;

    public FragmentStatisticsBinding(NestedScrollView rootView, StatsPanelBinding appsStatistics, TextView filterPeriod1,
            TextView filterPeriod2, TextView filterPeriod3, StatsPanelBinding notifStatistics, PieChart pieChart,
            ProgressBar progressBar, LayoutToolbarBinding toolbar, TextView total) {
        this.rootView = rootView;
        this.appsStatistics = appsStatistics;
        this.filterPeriod1 = filterPeriod1;
        this.filterPeriod2 = filterPeriod2;
        this.filterPeriod3 = filterPeriod3;
        this.notifStatistics = notifStatistics;
        this.pieChart = pieChart;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.total = total;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
