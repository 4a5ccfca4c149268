/*
 * Drives a statistics screen with a pie chart, two stats panels and three period filters.
 * createBinding inflates and checks the layout and keeps the binding in statisticsBinding.
 * onViewCreatedBefore sets the toolbar and filter labels, and onViewCreatedAfter wires the back
 * button and filters to FilterClickListener and triggers the first filter. onClick records the
 * period, resets the shared counters, shows a progress dialog and starts a StatisticsLoader thread
 * with this fragment, interrupting any earlier loader. The two static helpers pad bar entry lists
 * to seven items, adding zero-valued entries in front.
 */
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

import bindings.FragmentStatisticsBinding;
import bindings.LayoutToolbarBinding;
import bindings.StatsPanelBinding;

import com.github.mikephil.charting.charts.PieChart;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Iterator;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import org.melrador.cleaner.R;

import statistics.FilterClickListener;

import util.Helpers;

import androidx.viewbinding.ViewBindings;

public class StatisticsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set only in onClick. Its values must match the labels written in onViewCreatedBefore.
     */
    public int periodDays = 7;
    /**
     * These four fields are reset together in onClick before each new loader thread starts, and
     * nothing else in this class touches them.
     */
    public int loadedCount = 0;
    public int processedCount = 0;
    public long lastTimestamp = 0;
    public String selectedAppName;
    public static final int $stable;
    /**
     * Set by createBinding. onViewCreatedAfter and onViewCreatedBefore dereference it, so inflation must
     * happen first.
     */
    public FragmentStatisticsBinding statisticsBinding;

    /**
     * Created on the first onClick and reused afterwards, so each period change shows the same
     * dialog again. Nothing in this class dismisses it.
     */
    public Dialog progressDialog;
    /**
     * Holds the loader for the latest period. It is replaced on every onClick and is interrupted
     * before each replacement and in onDestroy.
     */
    public Thread loadThread;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // A missing view either breaks out of the labelled block with id set to its ID, or throws
        // directly for toolbar children.
        View view = inflater.inflate(R.layout.frgament_statistics, container, false);

        // Each check sets id first, so when a view is missing, the break leaves id holding that
        // view's ID for the message at the end.
        int id = R.id.appsStatistics;
        View appsStatistics = ViewBindings.findChildViewById(view, R.id.appsStatistics);
        search:
        if (appsStatistics != null) {
            // The two stats panels are included layouts, so each is bound with
            // StatsPanelBinding.bind on its root view instead of being checked child by child
            // here.
            StatsPanelBinding appsStatisticsBinding = StatsPanelBinding.bind(appsStatistics);

            id = R.id.filter_period1;
            TextView filterPeriod1 = (TextView) ViewBindings.findChildViewById(view, R.id.filter_period1);
            if (filterPeriod1 != null) {
                id = R.id.filter_period2;
                TextView filterPeriod2 = (TextView) ViewBindings.findChildViewById(view, R.id.filter_period2);
                if (filterPeriod2 != null) {
                    id = R.id.filter_period3;
                    TextView filterPeriod3 = (TextView) ViewBindings.findChildViewById(view, R.id.filter_period3);
                    if (filterPeriod3 != null) {
                        id = R.id.notifStatistics;
                        View notifStatistics = ViewBindings.findChildViewById(view, R.id.notifStatistics);
                        if (notifStatistics != null) {
                            StatsPanelBinding notifStatisticsBinding = StatsPanelBinding.bind(notifStatistics);

                            id = R.id.pieChart;
                            PieChart pieChart = (PieChart) ViewBindings.findChildViewById(view, R.id.pieChart);
                            if (pieChart != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                if (progressBar != null) {
                                    id = R.id.toolbar;
                                    View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        int toolbarChildId = R.id.back_btn;
                                        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(toolbar, R.id.back_btn);
                                        if (backButton != null) {
                                            toolbarChildId = R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(toolbar, R.id.title);
                                            if (title != null) {
                                                LayoutToolbarBinding dateDividerBinding = new LayoutToolbarBinding((LinearLayout) toolbar, backButton, title, 2);

                                                // id moves back to the outer layout for total,
                                                // because toolbar children used toolbarChildId.
                                                id = R.id.total;
                                                TextView total = (TextView) ViewBindings.findChildViewById(view, R.id.total);
                                                if (total != null) {
                                                    statisticsBinding = new FragmentStatisticsBinding(
                                                            (NestedScrollView) view,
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
                                                    // The same object is stored in the field and
                                                    // returned, so the base class and this class's own
                                                    // methods share one binding.
                                                    return statisticsBinding;
                                                }
                                                break search;
                                            }
                                        }
                                        // A view missing inside the toolbar is reported from the toolbar's resources.
                                        String toolbarResourceName = toolbar.getResources().getResourceName(toolbarChildId);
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

        // Reached only through a break, with id naming the first missing outer view. The root's
        // resources turn that ID into a full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreatedAfter() {
        // The listeners carry this fragment and indices 0 to 3: 0 for the back button, and 1 to 3
        // for the three filters in order.
        statisticsBinding.toolbar.backButton.setOnClickListener(new FilterClickListener(this, 0));
        statisticsBinding.filterPeriod1.setOnClickListener(new FilterClickListener(this, 1));
        statisticsBinding.filterPeriod2.setOnClickListener(new FilterClickListener(this, 2));
        statisticsBinding.filterPeriod3.setOnClickListener(new FilterClickListener(this, 3));
        // callOnClick runs the listener just attached to filterPeriod1 without a tap. It does
        // nothing and returns false if no listener is set, so it must stay after the
        // setOnClickListener calls.
        statisticsBinding.filterPeriod1.callOnClick();
    }

    @Override
    public final void onViewCreatedBefore() {
        statisticsBinding.toolbar.title.setText(R.string.overview);
        // The unit string gets a leading space and is appended to the numbers 7, 30 and 90.
        // requireActivity throws IllegalStateException if the fragment is detached.
        String days = " " + requireActivity().getString(R.string.days);
        statisticsBinding.filterPeriod1.setText("7" + days);
        statisticsBinding.filterPeriod2.setText("30" + days);
        statisticsBinding.filterPeriod3.setText("90" + days);

        statisticsBinding.notifStatistics.title.setText(R.string.notifications_statistics);
        statisticsBinding.appsStatistics.title.setText(R.string.apps_statistics);

    }

    @Override
    public final void onClick(View view) {
        // Clearing all three filters and then selecting the tapped view leaves exactly one filter
        // selected when the view is one of them.
        statisticsBinding.filterPeriod1.setSelected(false);
        statisticsBinding.filterPeriod2.setSelected(false);
        statisticsBinding.filterPeriod3.setSelected(false);
        view.setSelected(true);

        // Matching is by view ID: filter_period1 gives 7, filter_period2 gives 30, and any other
        // ID, not only filter_period3, gives 90.
        if (view.getId() == R.id.filter_period1) {
            periodDays = 7;
        } else if (view.getId() == R.id.filter_period2) {
            periodDays = 30;
        } else {
            periodDays = 90;
        }
        loadedCount = 0;
        processedCount = 0;
        lastTimestamp = 0;
        selectedAppName = null;

        if (progressDialog == null) {
            progressDialog = Helpers.createProgressDialog(getActivity(), false);
        }
        progressDialog.show();

        // interrupt only sets the old thread's interrupt flag and wakes it from blocking calls.
        // The old thread is not joined, so it may keep running briefly next to the new one, which
        // shares this fragment's fields.
        if (loadThread != null) {
            loadThread.interrupt();
        }

        // A Thread can be started only once, so each tap builds a new one around a fresh
        // StatisticsLoader given this fragment.
        loadThread = new Thread(new StatisticsLoader(this));
        loadThread.start();
    }

    @Override
    public final void onDestroy() {
        // Asks the current loader to stop when the fragment is destroyed. The null check covers
        // the case where no load was ever started.
        super.onDestroy();
        if (loadThread != null) {
            loadThread.interrupt();
        }
    }

    /**
     * Pads lists shorter than 7 so there are exactly 7 entries, with placeholders in front. For
     * example, 3 entries get 4 placeholders built with 0 to 3, and the originals get x set to 4, 5
     * and 6. Lists of 7 or more are left unchanged.
     */
    public static void padWithEmptyEntries(StatisticsFragment fragment, ArrayList list) {
        if (list.size() < 7) {
            int size = 7 - list.size();
            ArrayList padded = new ArrayList();
            int j = 0;
            while (j < size) {
                padded.add(new BarEntry(j, 0f, ""));
                j++;
            }
            int i = 0;

            Entry entry;
            for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                // i takes j's value before j increments, so the original entries continue the x
                // numbering right after the placeholders.
                i = j ++;
                // Each element must be a BarEntry, or the cast throws ClassCastException.
                entry = (BarEntry) iterator.next();
                entry.x = i;
                padded.add(entry);
            }

            // The caller's list is rewritten in place. Clearing padded afterwards leaves it
            // unchanged, because addAll already copied the references.
            list.clear();
            list.addAll(padded);
            padded.clear();
        }

    }

    /**
     * Works like padWithEmptyEntries, but the placeholders carry timestamps counting back one day
     * at a time from the first entry's data, which must be a Long. Example: with two entries and a
     * first timestamp T, padSize is 5. The placeholders get x 0 to 4 and timestamps from T minus 5
     * days up to T minus 1 day, and the originals get x 5 and 6.
     */
    public static void padWithDefaultEntries(StatisticsFragment fragment, ArrayList list) {
        if (list.size() < 7) {
            // An empty list is seeded with one zero entry stamped with the current time. It then
            // ends with six placeholders dated six down to one day before now, and the seeded
            // entry at x 6.
            if (list.isEmpty()) {
                list.add(new BarEntry(0.0F, 0.0F, System.currentTimeMillis()));
            }
            Object firstData = ((BarEntry) list.get(0)).data;
            // This cast unboxes the data: null data throws NullPointerException, and data of
            // another type throws ClassCastException.
            long latestTimestamp = (long) firstData;

            int padSize = 7 - list.size();
            ArrayList padded = new ArrayList();
            int i = 0;

            while (i < padSize) {
                // The day offset is computed as an int. It is at most 6 × 86,400,000 = 518,400,000
                // ms, below Integer.MAX_VALUE, so it cannot overflow before being subtracted from
                // the long timestamp.
                BarEntry padEntry = new BarEntry((float) i, 0f, (long) (latestTimestamp - (padSize - i) * 24 * 60 * 60 * 1000));
                padded.add(padEntry);
                Logger.log("listDefault i: " + i);
                i++;
            }
            int j = 0;

            while (j < list.size()) {
                Entry entry = (BarEntry) list.get(j);
                // Logs the x value about to be assigned, which keeps counting up from padSize.
                Logger.log("listDefault i: " + i);

                // i continues from padSize, so the originals get x values from padSize to 6.
                entry.x = i;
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
