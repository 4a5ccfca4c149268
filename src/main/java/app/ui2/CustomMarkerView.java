/*
 * Marker view for a bar chart, inflated from custom_marker_view, whose drawing offset is derived
 * from a horizontal margin. getOffset reads that margin from the content layout's start margin on
 * every call until setMargin fixes it. After setMargin runs, the layout value is no longer read.
 */
package app.ui2;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import logging.Logger;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

import org.melrador.cleaner.R;

public final class CustomMarkerView extends MarkerView {

    public final TextView titleView;
    public final TextView subTitleView;
    public final String label;
    public final Chart chart;
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final int leftMarkerRes;
    public final int rightMarkerRes;
    public Boolean marginSet;
    public int offsetMargin;
    public ViewGroup.LayoutParams layoutParams;

    public CustomMarkerView(BarChart chart, String label) {
        super(chart.getContext(), R.layout.custom_marker_view);
        // While marginSet is false, getOffset keeps taking the margin from the layout.
        this.marginSet = false;
        this.layoutParams = null;
        this.leftMarkerRes = R.drawable.marker_barchart_left;
        this.rightMarkerRes = R.drawable.marker_barchart_right;

        this.chart = chart;
        this.label = label;
        this.rootLayout = (LinearLayout) this.findViewById(R.id.rootLayout);
        this.layoutParams = this.rootLayout.getLayoutParams();

        this.contentLayout = (LinearLayout) this.findViewById(R.id.contentLayout);
        this.titleView = (TextView) this.findViewById(R.id.title);
        this.subTitleView = (TextView) this.findViewById(R.id.subTitle);
    }

    @Override
    public MPPointF getOffset() {
        if (!this.marginSet) {
            ViewGroup.LayoutParams contentParams = this.contentLayout.getLayoutParams();
            // The cast requires the content layout's parent to be a LinearLayout, so that its
            // params carry a start margin.
            this.offsetMargin = ((LinearLayout.LayoutParams) contentParams).getMarginStart();
        }
        Logger.log("CustomMarkerView margin: " + this.offsetMargin);
        // Shifts the marker left by the margin and up by its height less the margin; for example,
        // margin 20 and height 100 give (-20, -80), so the touched point sits 20 px in from the
        // marker's left edge and 20 px above its bottom.
        return new MPPointF(-this.offsetMargin, -(this.getHeight() - this.offsetMargin));
    }

    /**
     * Fixes the offset margin and overrides the layout value for all later getOffset calls.
     */
    public void setMargin(int margin) {
        this.marginSet = true;
        this.offsetMargin = margin;
    }
}
