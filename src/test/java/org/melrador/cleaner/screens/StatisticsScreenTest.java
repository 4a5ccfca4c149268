package org.melrador.cleaner.screens;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.h0;

import bindings.HeaderItemBinding;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.ActivityNewWindow;
import org.melrador.cleaner.activity.AppRun;
import org.melrador.cleaner.model.LogInfo;
import org.melrador.cleaner.model.LogStatistics;
import org.melrador.cleaner.screens.statistics.StatisticsFragment;
import org.robolectric.annotation.GraphicsMode;

public class StatisticsScreenTest extends AppRun {
    static final long DAY = 86400000L;

    static HeaderItemBinding open() {
        ActivityNewWindow window = SettingsScreenTest.openWindow("ACTION_STATISTICS");
        return ((StatisticsFragment) window.getSupportFragmentManager().findFragmentById(R.id.container)).binding2;
    }

    static void store(String app, long time) {
        h0.g().getLogStatisticsDao().addLog(new LogStatistics(new LogInfo(app, app, "text", time, false, 0)));
    }

    @Test
    public void eachPeriodCountsItsRowsAndThePieSharesThemByApp() {
        long now = System.currentTimeMillis();
        store("a.one", now - DAY);
        store("a.one", now - 2 * DAY);
        store("b.two", now - 20 * DAY);
        store("b.two", now - 60 * DAY);
        HeaderItemBinding binding = open();
        binding.filterPeriod1.performClick();
        settle();
        assertEquals("2", binding.total.getText().toString());
        binding.filterPeriod2.performClick();
        settle();
        assertEquals("3", binding.total.getText().toString());
        assertEquals(2, binding.pieChart.getData().g().p.size());
        binding.filterPeriod3.performClick();
        settle();
        assertEquals("4", binding.total.getText().toString());
    }

    @Test
    public void withNoRowsTheTotalIsZero() {
        HeaderItemBinding binding = open();
        assertEquals("0", binding.total.getText().toString());
        binding.filterPeriod3.performClick();
        settle();
        assertEquals("0", binding.total.getText().toString());
    }

    /** Draws the screen into target/statistics.png; both bar charts and the pie draw the rows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theChartsDrawTheRows() throws Exception {
        long now = System.currentTimeMillis();
        store("a.one", now - DAY);
        store("b.two", now - 2 * DAY);
        HeaderItemBinding binding = open();
        screenshot(binding.getRoot().getRootView(), 3000, "target/statistics.png");
        for (View chart : new View[] {binding.pieChart, binding.notifStatistics.barChart, binding.appsStatistics.barChart}) {
            Bitmap drawn = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
            chart.draw(new Canvas(drawn));
            Set<Integer> colours = new HashSet<>();
            for (int x = 0; x < drawn.getWidth(); x += 4) {
                for (int y = 0; y < drawn.getHeight(); y += 4) {
                    colours.add(drawn.getPixel(x, y));
                }
            }
            assertTrue(chart + " " + colours.size(), colours.size() > 2);
        }
    }
}
