/*
 * Binds one statistics panel from its root view, looking up each child itself. bind finds the four
 * required children by ID in a fixed order and builds the binding only when all are present; the
 * private constructor leaves bind as the only way to create one.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

import org.melrador.cleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * The views of layout_stats_panel: a title, the period and the lines under a bar chart.
 */
public final class StatsPanelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView rangeText;
    public final BarChart barChart;
    public final TextView infoText;

    private StatsPanelBinding(LinearLayout rootView, TextView title, TextView rangeText, BarChart barChart, TextView infoText) {
        this.rootView = rootView;
        this.title = title;
        this.rangeText = rangeText;
        this.barChart = barChart;
        this.infoText = infoText;
    }

    public static StatsPanelBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when a lookup returns null, it still holds
        // the ID that failed; a panel lacking bar_chart leaves the nested ifs with id equal to
        // R.id.bar_chart.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.range_text;
            TextView rangeText = ViewBindings.findChildViewById(rootView, id);
            if (rangeText != null) {
                id = R.id.bar_chart;
                BarChart barChart = ViewBindings.findChildViewById(rootView, id);
                if (barChart != null) {
                    id = R.id.info_text;
                    TextView infoText = ViewBindings.findChildViewById(rootView, id);
                    if (infoText != null) {
                        return new StatsPanelBinding((LinearLayout) rootView, title, rangeText, barChart, infoText);
                    }
                }
            }
        }
        // Reached only when a child is missing; the message names that child's resource, so a
        // layout that drops or renames an ID fails here at bind time.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
