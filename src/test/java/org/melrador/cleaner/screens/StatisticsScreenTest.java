package org.melrador.cleaner.screens;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.h0;

import bindings.HeaderItemBinding;

import org.junit.Test;
import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.ActivityNewWindow;
import org.melrador.cleaner.activity.AppRun;
import org.melrador.cleaner.model.LogInfo;
import org.melrador.cleaner.model.LogStatistics;
import org.melrador.cleaner.screens.statistics.StatisticsFragment;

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
}
