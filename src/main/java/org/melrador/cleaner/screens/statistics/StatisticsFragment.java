package org.melrador.cleaner.screens.statistics;

import loaders.StatisticsLoader;

import app.base.BaseFragment;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import logging.Logger;

import bindings.HeaderItemBinding;
import bindings.DateDividerBinding;
import bindings.StatsPanelBinding;

import com.github.mikephil.charting.charts.PieChart;

import binding.BaseBinding;

import java.util.ArrayList;
import java.util.Iterator;

import n3.c_2;
import n3.h_2;

import org.melrador.cleaner.R;

import statistics.FilterClickListener;

import util.Helpers;

import views.ViewFinder;

/**
 * Shows notification statistics for a 7, 30 or 90 day window, selected by three filter views.
 */
public class StatisticsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set only in onClick. Its values must match the labels written in onViewCreatedBefore.
     */
    public int periodDays = 7;
    public int loadedCount = 0;
    public int processedCount = 0;
    public long lastTimestamp = 0;
    public String selectedAppName;
    public static final int $stable;
    /**
     * Set by createBinding. onViewCreatedAfter and onViewCreatedBefore dereference it, so inflation must
     * happen first.
     */
    public HeaderItemBinding binding2;

    public Dialog progressDialog;
    public Thread loadThread;

    @Override
    public final BaseBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // A missing view either breaks out of the labelled block with i set to its ID, or throws
        // directly for toolbar children.
        View inflate = inflater.inflate(R.layout.frgament_statistics, container, false);

        int i = R.id.appsStatistics;
        View appsStatistics = ViewFinder.findChild(inflate, R.id.appsStatistics);
        search:
        if (appsStatistics != null) {
            // Both statistics panels use the same StatsPanelBinding layout.
            StatsPanelBinding appsStatisticsBinding = StatsPanelBinding.bind(appsStatistics);

            i = R.id.filter_period1;
            TextView filterPeriod1 = (TextView) ViewFinder.findChild(inflate, R.id.filter_period1);
            if (filterPeriod1 != null) {
                i = R.id.filter_period2;
                TextView filterPeriod2 = (TextView) ViewFinder.findChild(inflate, R.id.filter_period2);
                if (filterPeriod2 != null) {
                    i = R.id.filter_period3;
                    TextView filterPeriod3 = (TextView) ViewFinder.findChild(inflate, R.id.filter_period3);
                    if (filterPeriod3 != null) {
                        i = R.id.notifStatistics;
                        View notifStatistics = ViewFinder.findChild(inflate, R.id.notifStatistics);
                        if (notifStatistics != null) {
                            StatsPanelBinding notifStatisticsBinding = StatsPanelBinding.bind(notifStatistics);

                            i = R.id.pieChart;
                            PieChart pieChart = (PieChart) ViewFinder.findChild(inflate, R.id.pieChart);
                            if (pieChart != null) {
                                i = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(inflate, R.id.progressBar);
                                if (progressBar != null) {
                                    i = R.id.toolbar;
                                    View toolbar = ViewFinder.findChild(inflate, R.id.toolbar);
                                    if (toolbar != null) {
                                        int i2 = R.id.back_btn;
                                        ImageButton imageButton = (ImageButton) ViewFinder.findChild(toolbar, R.id.back_btn);
                                        if (imageButton != null) {
                                            i2 = R.id.title;
                                            TextView textView = (TextView) ViewFinder.findChild(toolbar, R.id.title);
                                            if (textView != null) {
                                                DateDividerBinding dateDividerBinding = new DateDividerBinding((LinearLayout) toolbar, imageButton, textView, 2);

                                                // i moves back to the outer layout for total,
                                                // because toolbar children used i2.
                                                i = R.id.total;
                                                TextView total = (TextView) ViewFinder.findChild(inflate, R.id.total);
                                                if (total != null) {
                                                    binding2 = new HeaderItemBinding(
                                                            (NestedScrollView) inflate,
                                                            appsStatisticsBinding,
                                                            filterPeriod1,
                                                            filterPeriod2,
                                                            filterPeriod3,
                                                            notifStatisticsBinding,
                                                            pieChart,
                                                            progressBar,
                                                            dateDividerBinding,
                                                            total
                                                    );
                                                    return binding2;
                                                }
                                                break search;
                                            }
                                        }
                                        // A view missing inside the toolbar is reported from the toolbar's resources.
                                        String toolbarResourceName = toolbar.getResources().getResourceName(i2);
                                        throw new NullPointerException("Missing required view with ID: ".concat(toolbarResourceName));
                                    }
                                    break search;
                                }
                                break search;
                            }
                            break search;
                        }
                        break search;
                    }
                    break search;
                }
                break search;
            }
        }

        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreatedAfter() {
        ((ImageButton) ((DateDividerBinding) binding2.toolbar).backButton).setOnClickListener(new FilterClickListener(this, 0));
        ((TextView) binding2.filterPeriod1).setOnClickListener(new FilterClickListener(this, 1));
        ((TextView) binding2.filterPeriod2).setOnClickListener(new FilterClickListener(this, 2));
        ((TextView) binding2.filterPeriod3).setOnClickListener(new FilterClickListener(this, 3));
        // callOnClick runs the FilterClickListener attached just above, so the screen opens with
        // the first filter handled as if tapped.
        binding2.filterPeriod1.callOnClick();
    }

    @Override
    public final void onViewCreatedBefore() {
        ((DateDividerBinding) binding2.toolbar).title.setText(R.string.overview);
        // These labels must stay in step with the 7, 30 and 90 assigned in onClick.
        String days = " " + K().getString(R.string.days);
        ((TextView) binding2.filterPeriod1).setText("7" + days);
        ((TextView) binding2.filterPeriod2).setText("30" + days);
        ((TextView) binding2.filterPeriod3).setText("90" + days);

        ((StatsPanelBinding) binding2.notifStatistics).title.setText(R.string.notifications_statistics);
        ((StatsPanelBinding) binding2.appsStatistics).title.setText(R.string.apps_statistics);

    }

    @Override
    public final void onClick(View view) {
        // Clears all three filters first so that only the tapped view stays selected.
        binding2.filterPeriod1.setSelected(false);
        binding2.filterPeriod2.setSelected(false);
        binding2.filterPeriod3.setSelected(false);
        view.setSelected(true);

        if (view.getId() == R.id.filter_period1) {
            periodDays = 7;
        } else if (view.getId() == R.id.filter_period2) {
            periodDays = 30;
        } else {
            periodDays = 90;
        }
        // Counters and the selected app are reset so a new period does not mix with results from
        // the previous one.
        loadedCount = 0;
        processedCount = 0;
        lastTimestamp = 0;
        selectedAppName = null;

        // The dialog is created once and then reused for every later tap.
        if (progressDialog == null) {
            progressDialog = Helpers.createProgressDialog(i(), false);
        }
        progressDialog.show();

        // Interrupts the previous loader before its reference is replaced.
        if (loadThread != null) {
            loadThread.interrupt();
        }

        loadThread = new Thread(new StatisticsLoader(this));
        loadThread.start();
    }

    @Override
    public final void y() {
        super.y();
        // Interrupts any loader still held when this teardown runs.
        if (loadThread != null) {
            loadThread.interrupt();
        }
    }

    /**
     * Pads lists shorter than 7 so there are exactly 7 entries, with placeholders in front. For
     * example, 3 entries get 4 placeholders built with 0 to 3, and the originals get g set to 4, 5
     * and 6. Lists of 7 or more are left unchanged.
     */
    public static void padWithEmptyEntries(StatisticsFragment fragment, ArrayList list) {
        if (list.size() < 7) {
            int size = 7 - list.size();
            ArrayList padded = new ArrayList();
            int j = 0;
            while (j < size) {
                padded.add(new c_2(j, 0f, ""));
                j++;
            }
            int i = 0;

            h_2 entry;
            for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                // Post-increment: j continues from the placeholder count, so the originals are
                // numbered after the placeholders.
                i = j ++;
                entry = (c_2) iterator.next();
                entry.g = i;
                padded.add(entry);
            }

            list.clear();
            list.addAll(padded);
            padded.clear();
        }

    }

    /**
     * Pads to 7 entries with zero-valued placeholders dated one day apart before the first entry.
     * An empty list first gets one entry stamped with the current time.
     */
    public static void padWithDefaultEntries(StatisticsFragment fragment, ArrayList list) {
        if (list.size() < 7) {
            if (list.isEmpty()) {
                list.add(new c_2(0.0F, 0.0F, System.currentTimeMillis()));
            }
            // The first entry's data must be a Long timestamp, or this cast fails.
            Object firstData = ((c_2) list.get(0)).f;
            long latestTimestamp = (long) firstData;

            int padSize = 7 - list.size();
            ArrayList padded = new ArrayList();
            int i = 0;

            while (i < padSize) {
                // Placeholder i is dated (padSize - i) days before the first entry. For example,
                // with 2 entries, padSize is 5 and the placeholders fall 5, 4, 3, 2 and 1 days
                // earlier. The product stays in int range because padSize is at most 6: 6 ×
                // 86,400,000 = 518,400,000.
                c_2 padEntry = new c_2((float) i, 0f, (long) (latestTimestamp - (padSize - i) * 24 * 60 * 60 * 1000));
                padded.add(padEntry);
                Logger.log("listDefault i: " + i);
                i++;
            }
            int j = 0;

            while (j < list.size()) {
                h_2 entry = (c_2) list.get(j);
                Logger.log("listDefault i: " + i);

                // i continues from padSize, so the originals get g values from padSize to 6.
                entry.g = i;
                padded.add(entry);
                j++;
                i++;
            }

            list.clear();
            list.addAll(padded);
            padded.clear();
        }

    }

    static {
        $stable = 0;
    }

}
