/*
 * Seeds statistics rows of known ages, opens the statistics screen through ActivityNewWindow, and
 * checks the total for each period filter. It also checks the pie's per-app entries and the
 * colours the charts draw. The screen computes on its own loadThread, so every read follows
 * loaded, which joins that thread and then settles so the result reaches the views. The static
 * field fragment is set by open and read by loaded, so each test calls open first.
 */
package org.melrador.cleaner.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.build.AppGlobals;

import app.ui2.GradientBarChartRenderer;

import bindings.FragmentStatisticsBinding;

import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.ActivityNewWindow;
import org.melrador.cleaner.activity.AppRun;
import org.melrador.cleaner.model.LogInfo;
import org.melrador.cleaner.model.LogStatistics;
import org.melrador.cleaner.screens.statistics.StatisticsFragment;
import org.robolectric.annotation.GraphicsMode;

public class StatisticsScreenTest extends AppRun {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    static final long DAY = 86400000L;

    static StatisticsFragment fragment;

    static FragmentStatisticsBinding open() {
        ActivityNewWindow window = SettingsScreenTest.openWindow("ACTION_STATISTICS");
        fragment = (StatisticsFragment) window.getSupportFragmentManager().findFragmentById(R.id.container);
        // Waits for the load started by opening, so the first total is already filled in.
        loaded();
        return fragment.statisticsBinding;
    }

    /** Waits for the screen's load thread, then lets its answer reach the screen. */
    static void loaded() {
        try {
            fragment.loadThread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        settle();
    }

    /**
     * Uses the app string as both package and name, with fixed text and the row not marked
     * blocked.
     */
    static void store(String app, long time) {
        AppGlobals.database().getLogStatisticsDao().addLog(new LogStatistics(new LogInfo(app, app, "text", time, false, 0)));
    }

    @Test
    public void eachPeriodCountsItsRowsAndThePieSharesThemByApp() {
        // Rows sit 1, 2, 20 and 60 days back. Period 1 must count the two recent rows (2), period
        // 2 must add the 20-day row (3), and period 3 must count all four.
        long now = System.currentTimeMillis();
        store("a.one", now - DAY);
        store("a.one", now - 2 * DAY);
        store("b.two", now - 20 * DAY);
        store("b.two", now - 60 * DAY);
        FragmentStatisticsBinding binding = open();
        binding.filterPeriod1.performClick();
        // A thread still in NEW state would make join return at once, and the total read would be
        // stale, so the click must have started a new load.
        assertNotEquals(Thread.State.NEW, fragment.loadThread.getState());
        loaded();
        assertEquals("2", binding.total.getText().toString());
        binding.filterPeriod2.performClick();
        loaded();
        assertEquals("3", binding.total.getText().toString());
        // The three rows in period 2 come from a.one and b.two, so the largest pie data set holds
        // two entries.
        assertEquals(2, binding.pieChart.getData().getMaxEntryCountSet().entries.size());
        binding.filterPeriod3.performClick();
        loaded();
        assertEquals("4", binding.total.getText().toString());
    }

    @Test
    public void withNoRowsTheTotalIsZero() {
        FragmentStatisticsBinding binding = open();
        // With an empty table the total is "0", both on opening and for the widest period.
        assertEquals("0", binding.total.getText().toString());
        binding.filterPeriod3.performClick();
        loaded();
        assertEquals("0", binding.total.getText().toString());
    }

    /** Whether the chart draws an opaque pixel whose channels each lie between those of from and to. */
    static boolean draws(View chart, int from, int to) {
        // The bitmap matches the chart's size, and createBitmap rejects a width or height of zero,
        // so the chart must already be laid out.
        Bitmap drawn = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(drawn));
        // Samples every second column and row, a quarter of the pixels, and stops at the first
        // match.
        for (int x = 0; x < drawn.getWidth(); x += 2) {
            for (int y = 0; y < drawn.getHeight(); y += 2) {
                int pixel = drawn.getPixel(x, y);
                // The unsigned shift isolates the alpha byte, and only fully opaque pixels count.
                boolean inside = pixel >>> 24 == 255;
                // Shifts 0, 8 and 16 test the blue, green and red bytes. With from 0xFF102030 and
                // to 0xFF304050, red must lie in 0x10–0x30, green in 0x20–0x40 and blue in
                // 0x30–0x50. Using min and max lets from and to come in either order.
                for (int shift = 0; shift < 24; shift += 8) {
                    int c = pixel >> shift & 255, a = from >> shift & 255, b = to >> shift & 255;
                    inside &= c >= Math.min(a, b) && c <= Math.max(a, b);
                }
                if (inside) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Draws the screen into target/statistics.png; the pie draws its slices' colours, the bar charts their gradient. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theChartsDrawTheRows() throws Exception {
        long now = System.currentTimeMillis();
        store("a.one", now - DAY);
        store("b.two", now - 2 * DAY);
        FragmentStatisticsBinding binding = open();
        // The image is written before any assertion, so it exists even when a check fails.
        screenshot(binding.getRoot().getRootView(), 3000, "target/statistics.png");
        // Two stored apps give two slices. Since from and to are the same colour, each slice must
        // be drawn in exactly its colour.
        for (int slice = 0; slice < 2; slice++) {
            int colour = binding.pieChart.getData().getMaxEntryCountSet().colorAt(slice);
            assertTrue("slice " + slice, draws(binding.pieChart, colour, colour));
        }
        for (BarChart chart : new BarChart[] {binding.notifStatistics.barChart, binding.appsStatistics.barChart}) {
            // Any opaque pixel between the renderer's two gradient end colours counts as a drawn
            // bar.
            int[] ends = ((GradientBarChartRenderer) chart.getRenderer()).gradientColors;
            assertTrue(chart.toString(), draws(chart, ends[0], ends[1]));
        }
    }
}
