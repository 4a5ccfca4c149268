/*
 * The constructor chosen decides which of two unrelated jobs an instance does. Built from a
 * PieChart, it finds the slice under a touch point: points outside the radius give null; otherwise
 * the touch angle is made relative to the chart's rotation and matched against the chart's
 * cumulative slice angles. Built from a BillingManager and a Purchase, it logs an acknowledgement
 * result and posts an AcknowledgeResultRunnable through the manager's mainHandler when a listener
 * is set. Because state and chart hold different types in each setup, each method works only on an
 * instance built by its matching constructor.
 */
package app.ui2;

import android.os.Handler;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;

import java.util.ArrayList;

/**
 * Serves two roles: highlight lookup for a pie chart, and the acknowledge
 * callback of a purchase for the billing manager.
 */
public final class PieChartHighlightFinder implements IHighlighter, AcknowledgePurchaseResponseListener {
    public final Object state;
    public final Object chart;

    public PieChartHighlightFinder(PieChart chart) {
        // In the chart setup, state is just an empty list and is never cast to BillingManager by
        // the highlight methods.
        this.state = new ArrayList();
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        PieRadarChartBase chart = (PieRadarChartBase) this.chart;
        // Points farther from the centre than the radius get no highlight.
        return chart.distanceToCenter(x, y) > chart.getRadius() ? null : this.findHighlight(x, y);
    }

    private Highlight findHighlight(float x, float y) {
        PieRadarChartBase chart = (PieRadarChartBase) this.chart;
        float angle = chart.getAngleForPoint(x, y);

        if (chart instanceof PieChart) {
            chart.getAnimator().getClass();
            angle /= 1.0F;
        }

        PieChart pieChart = (PieChart) chart;
        // Example: a touch at 30° with rotation 270 gives -240, which the loop raises to 120.
        float normalizedAngle = angle - pieChart.getRotationAngle();

        while (normalizedAngle < 0.0F) {
            normalizedAngle += 360.0F;
        }

        // The modulo brings a value of 360 or more back into the range [0, 360).
        normalizedAngle %= 360.0F;
        int index = 0;
        // Picks the first slice whose cumulative end angle exceeds the angle; with ends [90, 200,
        // 360], an angle of 120 gives slice 1, and no match gives -1.
        while (true) {
            if (index >= pieChart.absoluteAngles.length) {
                index = -1;
                break;
            }

            if (!(pieChart.absoluteAngles[index] > normalizedAngle)) {
                ++index;
            } else {
                break;
            }
        }

        // The index is checked against the largest data set's entry count before the pie's single
        // data set is read.
        if (index >= 0 && index < ((PieDataSet) chart.getData().getMaxEntryCountSet()).getEntryCount()) {
            PieDataSet data = ((PieData) ((PieChart) chart)
                    .getData())
                    .getDataSet();

            BaseEntry entry = data.getEntryForIndex(index);
            // Data set index 0 is used, since the pie's entries come from its one data set.
            return new Highlight(index, entry.getY(), x, y, 0, data.axisDependency);
        } else {
            return null;
        }
    }

    public PieChartHighlightFinder(BillingManager manager, Purchase purchase) {
        this.state = manager;
        this.chart = purchase;
    }

    public final void handleAcknowledge(i2.g_2 billingResult) {
        BillingManager manager = (BillingManager) this.state;
        manager.logBillingResult(billingResult, "TAG_BillingManager handlePurchase onAcknowledgePurchaseResponse: ");
        Handler handler;
        AcknowledgeResultRunnable task;
        // When b is 0 the task carries action 0, otherwise action 1; without a listener the result
        // is only logged.
        if (billingResult.b == 0) {

            if (((BillingManager) this.state).listener != null) {
                handler = ((BillingManager) this.state).mainHandler;
                task = new AcknowledgeResultRunnable(this, 0);
                handler.post(task);
            }
        } else if (((BillingManager) this.state).listener != null) {
            handler = ((BillingManager) this.state).mainHandler;
            task = new AcknowledgeResultRunnable(this, 1);
            handler.post(task);
        }

    }

}
