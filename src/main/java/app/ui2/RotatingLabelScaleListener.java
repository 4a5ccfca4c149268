/*
 * Gesture listener that rotates the bar chart's x-axis labels while zoomed out and straightens
 * them near the maximum zoom. onChartScale compares the viewport's x scale with its maximum:
 * within 2 of the maximum the rotation is cleared, otherwise a zero rotation is set to
 * maxRotationAngle. The chart is invalidated only when the angle actually changes.
 */
package app.ui2;

import logging.Logger;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public final class RotatingLabelScaleListener implements OnChartGestureListener {
    public final BarChart chart;
    public final float maxRotationAngle;


    public RotatingLabelScaleListener(BarChart chart, float maxRotationAngle) {
        this.chart = chart;
        this.maxRotationAngle = maxRotationAngle;
    }


    public final void onChartScale() {
        float currentScaleX = chart.getViewPortHandler().scaleX;
        float maxScaleX = chart.getViewPortHandler().maxScaleX;
        XAxis xAxis = chart.getXAxis();
        // Example: with a maximum scale of 10, a scale of 8 or more clears the rotation, while 7.5
        // restores it.
        if (currentScaleX >= maxScaleX - 2) {
            if (xAxis.labelRotationAngle != 0.0F) {

                xAxis.labelRotationAngle = 0.0F;
                Logger.log("TEST_ onChartScale LabelRotationAngle: " + 0);
                chart.invalidate();
            }
        } else {
            // A nonzero angle is left as it is, so rotation is only applied when coming from 0.
            if (xAxis.labelRotationAngle != 0.0F) {
                return;
            }


            xAxis.labelRotationAngle = this.maxRotationAngle;
            Logger.log("TEST_ onChartScale LabelRotationAngle: " + this.maxRotationAngle);
            chart.invalidate();
        }

    }
}
