/*
 * Shows stored log entries in a list or a two-column grid, filtered by a search query and a date
 * range and grouped by day. createBinding checks the inflated layout. onViewCreatedBefore sets
 * colours, the range label and the adapter, then starts ClearOldLogsJob. onViewCreatedAfter wires
 * the search box and buttons. The listeners in this package set startTime, endTime, gridMode or
 * searchQuery and then call refreshLogList, which rebuilds the adapter's items from logs each
 * time.
 */
package app.cleaner.jobs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import ui.SearchWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;
import app.apps.ListKind;
import androidx.viewbinding.ViewBinding;
import app.billing.LogItemClick;
import databinding.FragmentLogBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import logging.Logger;
import sorting.NewestFirstComparator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.MainActivity;
import org.melrador.cleaner.model.LogInfo;
import kotlinx.coroutines.Dispatchers;

public final class LogFragment extends BaseFragment<FragmentLogBinding> {
    public static final int NONE;

    /**
     * Built on first use and shared by setup, the click callbacks and every refresh.
     */
    public final Lazy adapterLazy = LazyKt.lazy(ListKind.LOG_ADAPTER);
    /**
     * startTime and endTime are epoch milliseconds, both inclusive in refreshLogList. The date
     * picker callback sets them, and LogClickListener throws if start is after end.
     */
    public long endTime;
    /**
     * True shows per-package tiles in a grid; false shows every entry in a single list.
     */
    public boolean gridMode;
    /**
     * The full set of loaded entries; refreshLogList only reads it and builds new lists from it.
     */
    public List<LogInfo> logs;
    public long startTime;

    /**
     * last query
     */
    public String searchQuery = "";

    static {
        NONE = 0;
    }

    public LogFragment() {
        this.logs = new ArrayList();
        // 604,800,000 ms is 7 × 24 × 60 × 60 × 1000, so the default range covers the seven days
        // before construction.
        this.startTime = System.currentTimeMillis() - 604800000L;
        this.endTime = System.currentTimeMillis();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_log, group, false);
        // id tracks the view being looked up, so when a lookup returns null the exception names
        // that view's resource.
        int id = R.id.back_btn;
        ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_btn);
        if (backBtn != null) {
            id = R.id.calendar_btn;
            TextView calendarBtn = (TextView) ViewBindings.findChildViewById(view, R.id.calendar_btn);
            if (calendarBtn != null) {
                id = R.id.clear_text;
                ImageView clearText = (ImageView) ViewBindings.findChildViewById(view, R.id.clear_text);
                if (clearText != null) {
                    id = R.id.grid_btn;
                    ImageButton gridBtn = (ImageButton) ViewBindings.findChildViewById(view, R.id.grid_btn);
                    if (gridBtn != null) {
                        id = R.id.log_rv;
                        RecyclerView logRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.log_rv);
                        if (logRv != null) {
                            id = R.id.no_logs_tv;
                            TextView noLogsTv = (TextView) ViewBindings.findChildViewById(view, R.id.no_logs_tv);
                            if (noLogsTv != null) {
                                id = R.id.period_tv;
                                // period_tv, search_parent and title_tv are only checked for
                                // presence and are not passed to the binding.
                                if (ViewBindings.findChildViewById(view, R.id.period_tv) != null) {
                                    id = R.id.search_parent;
                                    if (ViewBindings.findChildViewById(view, R.id.search_parent) != null) {
                                        id = R.id.search_tv;
                                        EditText searchTv = (EditText) ViewBindings.findChildViewById(view, R.id.search_tv);
                                        if (searchTv != null) {
                                            id = R.id.title_tv;
                                            if (ViewBindings.findChildViewById(view, R.id.title_tv) != null) {
                                                // The root view is cast to ConstraintLayout, so the
                                                // layout's root must be one.
                                                return new FragmentLogBinding((ConstraintLayout) view, backBtn, calendarBtn, clearText, gridBtn, logRv, noLogsTv, searchTv);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreatedAfter() {
        this.getBinding().searchTv.addTextChangedListener(new SearchWatcher(2, this));
        this.getBinding().clearText.setOnClickListener(new LogClickListener(this, 0));
        // The back button uses action 0, which replaces the screen with the config screen instead
        // of going back.
        this.getBinding().backBtn.setOnClickListener(new ActionClickListener(0));
        this.getBinding().calendarBtn.setOnClickListener(new LogClickListener(this, 1));
        this.getBinding().gridBtn.setOnClickListener(new LogClickListener(this, 2));
    }

    @Override
    public final void onViewCreatedBefore() {
        // Each colour call fetches the activity again and is skipped when getMainActivity returns
        // null.
        MainActivity mainActivity = this.getMainActivity();
        if (mainActivity != null) {
            mainActivity.setStatusBarColor(requireContext().getColor(R.color.top_gradient_color));
        }

        mainActivity = this.getMainActivity();
        if (mainActivity != null) {
            mainActivity.setNavigationBarColor(requireContext().getColor(R.color.white));
        }

        mainActivity = this.getMainActivity();
        if (mainActivity != null) {
            mainActivity.setBackgroundColor(requireContext().getColor(R.color.white));
        }

        // The label shows the default seven-day range before any list is built.
        this.updateDateRangeText();
        // The same adapter then gets its item click handler and a kind 1 DateRangeFunction as its
        // clean handler, so a clean tap on a row launches DeleteLogsJob for that item.
        this.getBinding().logRv.setAdapter((LogAdapter) this.adapterLazy.getValue());
        ((LogAdapter) this.adapterLazy.getValue()).onItemClickListener = LogItemClick.LOG_ITEM_CLICK;
        ((LogAdapter) this.adapterLazy.getValue()).onCleanClickListener = new DateRangeFunction(this, 1);
        // ClearOldLogsJob runs on the IO dispatcher within the fragment's lifecycle scope.
        Logger.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), 0, new ClearOldLogsJob(this, null), 2);
    }

    public final void updateDateRangeText() {
        // Both ends are formatted as abbreviated month, two-digit day and four-digit year in the
        // default locale and time zone, joined by " - ".
        String rangeText = (new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())).format(this.startTime) + " - " + (new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())).format(this.endTime);
        this.getBinding().calendarBtn.setText(rangeText);
    }

    /**
     * Rebuilds the adapter's items in four passes: match the query, keep the range, sort, then
     * group by day into divider and entry items.
     */
    public final void refreshLogList() {
        Iterable allLogs = this.logs;
        ArrayList matchingLogs = new ArrayList();
        Iterator iterator = allLogs.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            LogInfo info = (LogInfo) element;
            // An empty query matches every entry. App name and text are lowercased with
            // Locale.ROOT and compared case-sensitively with searchQuery as stored.
            if (StringsKt.contains(info.getAppName().toLowerCase(Locale.ROOT), searchQuery, false) || StringsKt.contains(info.getText().toLowerCase(Locale.ROOT), searchQuery, false)) {
                matchingLogs.add(element);
            }
        }

        ArrayList logsInRange = new ArrayList();
        iterator = matchingLogs.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            LogInfo it = (LogInfo) element;
            long rangeStart = this.startTime;
            long rangeEnd = this.endTime;
            long time = it.getTime();
            // Both ends are inclusive, so an entry stamped exactly at endTime is kept.
            boolean timeInRange = rangeStart <= time && time <= rangeEnd;
            if (timeInRange) {
                logsInRange.add(element);
            }
        }

        // Arrays.sort on objects is stable, so entries the comparator ranks equal keep their
        // filtered order.
        Comparator sorter = new NewestFirstComparator(6);
        Iterable sortedLogs;
        // With zero or one entry there is nothing to sort, so it is copied straight to a list.
        if (logsInRange.size() <= 1) {
            sortedLogs = CollectionsKt.toList(logsInRange);
        } else {
            Object[] array = logsInRange.toArray(new Object[0]);
            if (array.length > 1) {
                Arrays.sort(array, sorter);
            }
            sortedLogs = ArraysKt.asList(array);
        }

        // group the logs by day of year, keeping the sorted order
        Calendar calendar = Calendar.getInstance();
        Map groupedLogs = new LinkedHashMap();

        for (Object element : sortedLogs) {
            LogInfo it = (LogInfo) element;
            calendar.setTimeInMillis(it.getTime());
            // The key is the day number, 1 to 366, in the device's default zone.
            Integer key = calendar.get(Calendar.DAY_OF_YEAR);
            List value = (List) groupedLogs.get(key);
            if (value == null) {
                value = new ArrayList();
                groupedLogs.put(key, value);
            }

            value.add(element);
        }

        ArrayList items = new ArrayList();
        if (this.gridMode) {
            for (Map.Entry entry : (Set<Map.Entry>) groupedLogs.entrySet()) {
                // Each group opens with a divider that carries the day number and the time of the
                // group's first entry. The group is never empty, because a key is only added
                // together with an entry.
                items.add(new LogRecyclerItem(null, this.gridMode, true, ((Number) entry.getKey()).intValue(), ((LogInfo) CollectionsKt.first((List) entry.getValue())).getTime(), 0, 32));
                // one item per package, carrying the number of its logs that day
                List logsWithIcons = new ArrayList();

                for (LogInfo info : (Iterable<LogInfo>) entry.getValue()) {
                    // Only an entry's first appearance per package makes a tile. If an entry's
                    // package name is null, it never matches an existing tile, so each such entry
                    // gets its own tile.
                    boolean isNewPackage = true;
                    for (Object added : logsWithIcons) {
                        LogInfo addedInfo = ((LogRecyclerItem) added).logInfo;
                        String packageName;
                        if (addedInfo != null && (packageName = addedInfo.getPackageName()) != null
                                && packageName.equals(info.getPackageName())) {
                            isNewPackage = false;
                            break;
                        }
                    }

                    if (isNewPackage) {
                        ArrayList samePackageLogs = new ArrayList();
                        // The count rescans the whole day group, so three entries of one package
                        // on one day give one tile with count 3.
                        for (Object element : (Iterable) entry.getValue()) {
                            if (Intrinsics.areEqual(((LogInfo) element).getPackageName(), info.getPackageName())) {
                                samePackageLogs.add(element);
                            }
                        }

                        int count = samePackageLogs.size();
                        logsWithIcons.add(new LogRecyclerItem(info, this.gridMode, false, 0, 0L, count, 28));
                    }
                }

                items.addAll(logsWithIcons);
            }
            // Two spans per row; LogSpanSizeLookup makes dividers take both spans and tiles take
            // one each.
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
            layoutManager.setSpanSizeLookup(new LogSpanSizeLookup(items));
            this.getBinding().logRv.setLayoutManager(layoutManager);
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) groupedLogs.entrySet()) {
                items.add(new LogRecyclerItem(null, this.gridMode, true, ((Number) entry.getKey()).intValue(), ((LogInfo) CollectionsKt.first((List) entry.getValue())).getTime(), 0, 32));

                for (LogInfo info : (Iterable<LogInfo>) entry.getValue()) {
                    // List mode puts every entry of the day after its divider, each with a count
                    // of 0.
                    items.add(new LogRecyclerItem(info, this.gridMode, false, 0, 0L, 0, 60));
                }
            }

            FragmentLogBinding binding = this.getBinding();
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
            binding.logRv.setLayoutManager(layoutManager);
        }

        TextView noLogsTv = this.getBinding().noLogsTv;
        // Dividers are items too, so the empty text shows exactly when no entry passed both
        // filters.
        noLogsTv.setVisibility(!items.isEmpty() ? View.GONE : View.VISIBLE);
        LogAdapter adapter = (LogAdapter) this.adapterLazy.getValue();
        // The adapter now holds this very list, which the span lookup also reads in grid mode;
        // notifyDataSetChanged redraws everything.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }
}
