package loaders;

import android.os.Handler;
import android.os.Looper;

import app.build.AppGlobals;

import app.ui.StatisticsUpdater;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarEntry;

import org.melrador.cleaner.model.LogStatisticsApps;
import org.melrador.cleaner.model.LogStatisticsDate;
import org.melrador.cleaner.model.LogStatisticsDao;
import org.melrador.cleaner.screens.statistics.StatisticsFragment;

/**
 * Reads the statistics of the fragment's period and hands them to StatisticsUpdater on the main
 * thread: a pie entry and a bar per app, and the notifications per day (7 days) or per range of
 * days (30 and 90 days, seven ranges at most).
 */
public final class StatisticsLoader implements Runnable {
    private static final long DAY = 86400000L;

    public final StatisticsFragment fragment;
    /** Whether the day bars stand for ranges, whose labels turn when zoomed out. */
    public Boolean showRatio;

    public StatisticsLoader(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AppGlobals.openDatabase(fragment.requireContext());
        LogStatisticsDao dao = AppGlobals.database().getLogStatisticsDao();
        int days = fragment.periodDays;
        long now = System.currentTimeMillis();
        long since = now - days * DAY;

        ArrayList pieEntries = new ArrayList();
        ArrayList appBars = new ArrayList();
        int total = 0;
        List<LogStatisticsApps> apps = dao.getGroupedApps(since);
        for (int index = 0; index < apps.size(); index++) {
            LogStatisticsApps app = apps.get(index);
            pieEntries.add(new BarEntry(index, app.count, app.appName));
            appBars.add(new BarEntry(index, app.count, app.appName));
            total += app.count;
        }
        StatisticsFragment.padWithEmptyEntries(fragment, appBars);

        List<LogStatisticsDate> dates = dao.getGroupedDays(since);
        ArrayList dayBars = new ArrayList();
        showRatio = days > 7;
        if (!showRatio) {
            for (int index = 0; index < dates.size(); index++) {
                dayBars.add(new BarEntry(index, dates.get(index).count, dates.get(index).groupedTime));
            }
            StatisticsFragment.padWithDefaultEntries(fragment, dayBars);
        } else {
            long range = (long) Math.ceil(days / 7.0) * DAY;
            int index = 0;
            for (long start = since; start < now; start += range, index++) {
                long end = Math.min(start + range - 1, now);
                int count = 0;
                for (LogStatisticsDate date : dates) {
                    count += date.groupedTime >= start && date.groupedTime <= end ? date.count : 0;
                }
                dayBars.add(new BarEntry(index, count, new long[]{start, end}));
            }
        }
        // A load interrupted by a newer tap or by the screen's teardown shows nothing.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        fragment.processedCount = total;
        fragment.loadedCount = total;
        fragment.lastTimestamp = dates.isEmpty() ? 0 : dates.get(dates.size() - 1).groupedTime;

        ArrayList dayLists = new ArrayList();
        dayLists.add(dayBars);
        ArrayList appLists = new ArrayList();
        appLists.add(appBars);
        new Handler(Looper.getMainLooper()).post(new StatisticsUpdater(this, pieEntries, dayLists, appLists, 1));
    }
}
