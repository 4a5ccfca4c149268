/*
 * A Runnable whose job is chosen by the kind code, with four Object fields cast to different types
 * for each kind. Kind 0 closes a menu and may perform a submenu item action. Kind 2 completes a
 * database task with an error or a null result. Kind 3 answers a sync query from the local cache
 * or by sending a server request. Kind 4 fills a helper dialog view and starts a repeating switch
 * update. Any other kind, including 1, renders the statistics screen (a pie chart, then two bar
 * charts with range and info texts) and finally hides the progress UI.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import menustate.MenuItemState;
import logging.Logger;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import loaders.StatisticsLoader;
import loaders.StoreKey;
import app.listeners.DismissClickListener;
import app.ui2.DateLabelFormatter;
import app.ui2.PercentValueFormatter;
import app.ui2.RotatingLabelScaleListener;
import app.ui2.ShortLabelFormatter;
import selection.PieSelectionListener;
import tasks.TaskCompletion;
import tasks.TaskContinuation;
import tasks.TaskSource;
import runnables.DelayedTask;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.Utils;
import barconfig.BarChartConfig;
import database.DatabaseError;
import database.DatabaseException;
import database.SyncQuery;
import database.SyncResult;
import connection.ConnectionState;
import connection.PendingRequest;
import connection.ResponseListener;
import connection.SyncClient;
import sync.RetryScheduler;
import sync.SyncCallback;
import sync.SyncKey;
import sync.SyncLoadTask;
import sync.SyncRepository;
import sync.SyncSaveTask;
import sync.SyncStore;
import dates.DateFormats;
import dbtasks.DatabaseCallback;
import dbtasks.TaskExecutor;
import values.ResolvedValue;
import values.ValueMeta;
import values.ValueRecord;
import spans.SpanHelper;
import switches.SwitchStateUpdater;
import holders.HelperDialogHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.melrador.cleaner.R;
import org.melrador.cleaner.screens.statistics.StatisticsFragment;

public final class StatisticsUpdater implements Runnable {
    /**
     * These fields have no fixed type; run casts them according to kind, e.g. timer is a Timer for
     * kind 4 but a StatisticsLoader on the statistics path.
     */
    public final Object holder;
    public final Object timer;
    public final Object activity;
    public final Object view;
    /**
     * Selects the branch in run; only 0, 2, 3 and 4 have their own case, and every other value
     * falls through to the statistics rendering.
     */
    public final int kind;

    /**
     * Helper dialog variant: kind is fixed at 4, so run fills view using strings from activity and
     * schedules work on timer.
     */
    public StatisticsUpdater(View view, Activity activity, HelperDialogHolder holder, Timer timer) {
        this.kind = 4;
        this.view = view;
        this.activity = activity;
        this.holder = holder;
        this.timer = timer;
    }

    /**
     * The caller must pass objects whose runtime types match the casts run performs for the given
     * kind, or run throws ClassCastException.
     */
    public StatisticsUpdater(Object timer, Object view, Object activity, Object holder, int kind) {
        this.kind = kind;
        this.timer = timer;
        this.view = view;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0: view is the menu holder (may be null), timer is the menu item state,
                // activity is the MenuItem and holder is the MenuBuilder.
                MenuHolder menuHolder = (MenuHolder) view;
                if (menuHolder != null) {
                    MenuItemState menuItemState = (MenuItemState) timer;
                    ((LayoutObserverHolder) menuItemState.owner).suppressingClose = true;
                    // suppressingClose is true only for the duration of close(false).
                    menuHolder.menu.close(false);
                    ((LayoutObserverHolder) menuItemState.owner).suppressingClose = false;
                }
                // The item action runs whether or not a menu was closed, but only for an enabled
                // item that has a submenu; both paths return before the statistics code.
                MenuItem item = (MenuItem) activity;
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) holder).performItemAction(item, null, 4);
                    return;
                }
                return;
            case 2:
                // Kind 2 settles the callback's task: a non-null error becomes a DatabaseException
                // carrying its message, otherwise the task succeeds with a null result.
                DatabaseCallback databaseCallback = (DatabaseCallback) view;
                DatabaseError databaseError = (DatabaseError) activity;

                TaskSource taskSource = databaseCallback.taskSource;
                if (databaseError != null) {
                    DatabaseException exception = new DatabaseException("Firebase Database error: " + databaseError.message);
                    taskSource.completion.setException(exception);
                } else {
                    taskSource.setResult(null);
                }
                return;
            case 3:
                // Kind 3: timer is the repository, view is the query, activity is the TaskSource
                // that receives the answer, and holder is the repository handed to the response
                // callback.
                SyncRepository repository = (SyncRepository) timer;
                SyncStore syncStore = repository.store;
                SyncQuery query = (SyncQuery) view;
                StoreKey key = query.key();
                syncStore.getClass();
                ResolvedValue resolvedValue = (ResolvedValue) syncStore.cache.get(new SyncLoadTask(syncStore, key));
                SyncRepository repository1 = query.repository;
                SyncKey syncKey = query.syncKey;
                // A cache hit answers at once with default metadata and sends no request.
                if (resolvedValue != null) {
                    TaskSource taskSource1 = (TaskSource) activity;
                    SyncQuery syncQuery = new SyncQuery(repository1, syncKey);
                    ValueRecord valueRecord = new ValueRecord(resolvedValue, ValueMeta.DEFAULT);
                    taskSource1.setResult(new SyncResult(syncQuery, valueRecord));
                } else {
                    // On a miss, the save task is first run through the cache, then the local
                    // record for the same key is read back to build a provisional result.
                    SyncStore syncStore2 = repository.store;
                    StoreKey key1 = query.key();
                    syncStore2.getClass();
                    syncStore2.cache.get(new SyncSaveTask(syncStore2, key1, 0));
                    SyncStore syncStore3 = repository.store;
                    syncStore3.getClass();
                    SyncQuery syncQuery1 = new SyncQuery(repository1, syncKey);
                    StoreKey key2 = query.key();
                    ValueRecord valueRecord1 = syncStore3.cache.load(key2).record;
                    SyncResult syncResult = new SyncResult(syncQuery1, valueRecord1);
                    RetryScheduler retryScheduler = repository.scheduler;
                    // A non-empty local record is handed to a DelayedTask scheduled 3000 ms later
                    // on the runtime executor; an empty record schedules nothing.
                    if (!valueRecord1.entries.isEmpty()) {
                        TaskSource taskSource2 = (TaskSource) activity;
                        DelayedTask delayedTask = new DelayedTask(taskSource2, 16, syncResult);
                        retryScheduler.getClass();
                        retryScheduler.runtime.executor.schedule(delayedTask, 3000L, TimeUnit.MILLISECONDS);
                    }
                    SyncClient syncClient = repository.client;
                    ArrayList list = syncKey.asList();
                    HashMap map = query.key().params.toMap();
                    syncClient.getClass();
                    TaskSource taskSource3 = new TaskSource();
                    // Request ids are taken by post-increment, so if the counter holds 7, this
                    // request uses 7 and the counter becomes 8.
                    long requestId = syncClient.nextRequestId;
                    syncClient.nextRequestId = 1L + requestId;
                    // The request body carries the joined path under "p" and the query parameters
                    // under "q".
                    HashMap hashMap = new HashMap();
                    hashMap.put("p", Logger.joinPath(list));
                    hashMap.put("q", map);
                    PendingRequest pendingRequest = new PendingRequest(hashMap, new ResponseListener(taskSource3));
                    // The request is stored as pending before any send, so one made while not
                    // connected stays queued under its id; it is sent right away only in the
                    // Connected state.
                    syncClient.pending.put(requestId, pendingRequest);
                    if (syncClient.state == ConnectionState.Connected) {
                        syncClient.sendRequest(requestId);
                    }
                    syncClient.flush();
                    TaskExecutor taskExecutor = retryScheduler.runtime.executor;
                    TaskSource taskSource4 = (TaskSource) activity;
                    SyncRepository repository2 = (SyncRepository) holder;
                    // The server answer goes to a SyncCallback that holds the caller's TaskSource,
                    // the provisional local result, the query and the holder repository; it runs
                    // on the runtime executor.
                    SyncCallback syncCallback = new SyncCallback(this, taskSource4, syncResult, query, repository2);
                    TaskCompletion task = taskSource3.completion;
                    task.getClass();
                    TaskContinuation taskContinuation = new TaskContinuation(taskExecutor, syncCallback);
                    // The continuation is queued on the request's completion, and the queue is
                    // flushed right away.
                    task.listenerQueue.add(taskContinuation);
                    task.flushListeners();
                }
                return;
            case 4:
                // Kind 4: view is the dialog layout, activity supplies the formatted helper text
                // with the app name, and timer is a java.util.Timer.
                View view1 = (View) view;
                ((TextView) view1.findViewById(R.id.tv)).setText(String.format(((Activity) activity).getString(R.string.helper_bottom_dialog), ((Activity) activity).getString(R.string.app_name)));
                // A click anywhere on the layout goes to a DismissClickListener that is given this
                // runnable.
                view1.setOnClickListener(new DismissClickListener(4, this));
                // A SwitchStateUpdater for this switch is scheduled on the Timer after 1500 ms and
                // then every 1500 ms until it or the Timer is cancelled.
                final SwitchCompat swipeSwType = view1.findViewById(R.id.sw);
                ((Timer) timer).schedule(new SwitchStateUpdater(this, swipeSwType), 1500, 1500);
                return;
            default:
                break;
        }

        // Statistics path: timer is the StatisticsLoader, view holds the pie entries, activity
        // holds the grouped notification bar entries and holder holds the grouped app bar entries.
        StatisticsLoader statisticsLoader = (StatisticsLoader) timer;
        StatisticsFragment fragment = statisticsLoader.fragment;
        List list2 = (List) view;
        final PieChart pieChart = fragment.statisticsBinding.pieChart;
        PieSelectionListener pieSelectionListener = new PieSelectionListener(fragment);
        Context context = pieChart.getContext();
        // One color per slice. With 4 slices steps is 0.25 and ratio runs 1.0, 0.75, 0.5, 0.25, so
        // slice 0 is exactly the max color and the last slice still keeps a quarter of it, never
        // reaching pure min. With no slices steps is infinite, but the loop does not run.
        final int[] rgbArray = new int[list2.size()];
        final float steps = 1.0f / list2.size();
        final int colorLow = ContextCompat.getColor(context, R.color.pie_chart_color_min);
        final int colorHigh = ContextCompat.getColor(context, R.color.pie_chart_color_max);
        // Blend each slice color from the max color towards the min color
        for (int i = 0; i < rgbArray.length; i++) {
            float ratio = 1.0f - i * steps;
            Logger.log("TEST_ ratio: " + ratio);
            float inverseRatio = 1.0f - ratio;
            // Each channel is a linear mix truncated toward zero by the int cast; red 200 (max)
            // and 100 (min) at ratio 0.75 give 175.
            int r = (int) (Color.red(colorHigh) * ratio + Color.red(colorLow) * inverseRatio);
            int g = (int) (Color.green(colorHigh) * ratio + Color.green(colorLow) * inverseRatio);
            int b = (int) (Color.blue(colorHigh) * ratio + Color.blue(colorLow) * inverseRatio);
            rgbArray[i] = Color.rgb(r, g, b);
        }
        Context context1 = pieChart.getContext();
        // Clearing the data, cached offsets, pending highlights and the touch listener's last
        // highlight before invalidating drops state from an earlier run, so old selections cannot
        // point into the new data set.
        pieChart.data = null;
        pieChart.offsetsCalculated = false;
        pieChart.indicesToHighlight = null;


        pieChart.chartTouchListener.lastHighlighted = null;

        pieChart.invalidate();

        pieChart.setDrawCenterText(false);
        Description description = new Description();
        description.enabled = false;
        pieChart.setDescription(description);
        pieChart.getLegend().enabled = false;
        pieChart.setDrawHoleEnabled(true);
        // The hole is fully transparent. Because alpha is 0, the red transparent circle is not
        // visible.
        pieChart.setHoleColor(Color.TRANSPARENT);

        // In MPAndroidChart these radii are percentages of the pie radius; slices are not drawn
        // beneath the hole.
        pieChart.setHoleRadius(35);
        pieChart.setDrawSlicesUnderHole(false);
        pieChart.setTransparentCircleRadius(40);
        pieChart.setTransparentCircleAlpha(0);
        pieChart.setTransparentCircleColor(Color.RED);

        pieChart.setDrawRoundedSlices(false);
        // Slice selections go to a PieSelectionListener bound to the fragment.
        pieChart.setOnChartValueSelectedListener(pieSelectionListener);

        PieDataSet dataSet = new PieDataSet(list2);
        ArrayList colors = new ArrayList();
        // The ints are boxed into the list used as slice colors, in the same order as the entries.
        for (int i = 0; i < rgbArray.length; i++) {
            colors.add(rgbArray[i]);
        }
        dataSet.colors = colors;
        dataSet.drawValues = true;

        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelTextSize(30f);
        // Values are shown as percentages of the total, formatted by PercentValueFormatter and
        // drawn inside their slices.
        pieChart.setUsePercentValues(true);
        dataSet.valueFormatter = new PercentValueFormatter();
        dataSet.drawValuesInside = true;
        // getDimensionPixelSize returns an int, so halving it is integer division: 25 px gives 12.
        // That pixel count is then passed as a dp value to convertDpToPixel to size the gap
        // between slices.
        float margin = context1.getResources().getDimensionPixelSize(R.dimen._12) / 2;
        dataSet.sliceSpace = Utils.convertDpToPixel((int) margin);

        // The data set's own value color list is cleared in place before white is added.
        ArrayList valueColors = dataSet.valueColors;
        valueColors.clear();
        // Opaque white is the only value text color.
        valueColors.add(Color.WHITE);

        PieData pieData = new PieData(dataSet);
        pieChart.setData(pieData);
        pieChart.setRotationEnabled(false);

        // The total shows the fragment's processed count as plain text.
        fragment.statisticsBinding.total.setText(fragment.processedCount + "");

        List list = (List) activity;
        // showRatio is unboxed below, so it must not be null.
        Boolean showRatio = statisticsLoader.showRatio;
        BarChart barChart = fragment.statisticsBinding.notifStatistics.barChart;
        BarChartConfig barChartConfig = new BarChartConfig(fragment, 0);
        Context context2 = barChart.getContext();
        // Two-color bar gradient, start then end.
        final int[] rgbArray2 = {ContextCompat.getColor(context2, R.color.bar_chart_color_start),
                ContextCompat.getColor(context2, R.color.bar_chart_color_end)};
        Locale locale = Locale.getDefault();
        // Day-only and month-day formatters in the default locale are passed to DateLabelFormatter
        // for the notification chart's axis labels.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d", locale);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM d", locale);

        // When showRatio is true the chart gets a 25-unit extra offset; the same value decides
        // below whether a gesture listener is installed.
        Float extraOffset = showRatio.booleanValue() ? Float.valueOf(25.0f) : Float.valueOf(0.0f);
        Boolean bool = Boolean.valueOf(false);
        Logger.setupBarChart(barChart, list, bool, Boolean.valueOf(true), bool, Boolean.valueOf(true), Boolean.valueOf(true), bool, Integer.valueOf(ContextCompat.getColor(context2, R.color.bar_chart_shadow_color)), rgbArray2, extraOffset, Float.valueOf(1.0f), bool, barChartConfig, new DateLabelFormatter(list, simpleDateFormat2, simpleDateFormat));

        // With no offset the listener is set to null, which also removes one left from an earlier
        // run.
        barChart.setOnChartGestureListener(extraOffset.floatValue() == 0.0f ? null : new RotatingLabelScaleListener(barChart, extraOffset.floatValue()));

        String startRange = null;
        String endRange = null;

        // The range uses the first entry of the first group and the last entry of the last group,
        // so those groups must each hold at least one entry.
        if (!list.isEmpty()) {
            List first = (List) list.get(0);
            List last = (List) list.get(list.size() - 1);
            Object firstData = ((BarEntry) first.get(0)).data;
            Object lastData;
            // Entries carry either a single timestamp or a [start, end] range
            if (firstData instanceof Long) {
                // A Long entry is formatted directly, and the last entry's data is used as it is.
                startRange = DateFormats.formatDate(firstData);
                lastData = ((BarEntry) last.get(last.size() - 1)).data;
            } else {
                // For a long[] entry, the range runs from the first entry's start [0] to the last
                // entry's end [1].
                startRange = DateFormats.formatDate(((long[]) firstData)[0]);
                lastData = ((long[]) ((BarEntry) last.get(last.size() - 1)).data)[1];
            }
            endRange = DateFormats.formatDate(lastData);
        }

        // An empty list leaves "---"; otherwise start "A" and end "B" give "A - B | ".
        String combinedRange = "---";
        if (startRange != null) {
            combinedRange = startRange + " - " + endRange + " | ";
        }
        // The loaded count is inserted into the template, and its first occurrence in the result
        // is made bold.
        String endMarker = "" + fragment.loadedCount;
        String statsText = String.format(fragment.getActivity().getString(R.string.notif_statics_inf1), endMarker);
        SpannableString spannable = new SpannableString(statsText);
        String[] endMarkerArray = {endMarker};
        String endMarkerFirst = endMarkerArray[0];
        int statsTextFirstLength = endMarkerFirst.length();
        // indexOf returns -1 when the text is absent, so the span is set only on a real match;
        // count "42" found at index 10 spans 10 to 12.
        int indexOfMarker = statsText.indexOf(endMarkerFirst);
        int indexOfEndMarker = statsTextFirstLength + indexOfMarker;

        if (indexOfMarker >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), indexOfMarker, indexOfEndMarker, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // setText followed by append places the bold spannable after the plain range prefix in the
        // same TextView.
        fragment.statisticsBinding.notifStatistics.rangeText.setText(combinedRange);
        fragment.statisticsBinding.notifStatistics.rangeText.append(spannable);


        String updateTime;
        // A timestamp of zero or less means no update is known, and "---" is shown.
        if (fragment.lastTimestamp > 0) {
            updateTime = DateFormats.formatDate(fragment.lastTimestamp);
        } else {
            updateTime = "---";
        }
        String lastUpdateText = fragment.getActivity().getString(R.string.notif_statics_inf2);
        String lastUpdateMessage = String.format(lastUpdateText, updateTime);
        // The inserted time string is passed to SpanHelper as the part to highlight within the
        // message.
        SpannableString statisticsSpannable = SpanHelper.highlight(fragment.getActivity(), lastUpdateMessage, new String[]{updateTime});
        fragment.statisticsBinding.notifStatistics.infoText.setText(statisticsSpannable);

        List list1 = (List) holder;

        BarChart barChart2 = fragment.statisticsBinding.appsStatistics.barChart;
        BarChartConfig barChartConfig2 = new BarChartConfig(fragment, 1);
        Context context3 = barChart2.getContext();
        final int[] rgbArray3 = {
                ContextCompat.getColor(context3, R.color.bar_chart_color_start),
                ContextCompat.getColor(context3, R.color.bar_chart_color_end)
        };
        // The apps panel copies the range text from the notifications panel, so that panel must be
        // filled first.
        int shadowColor = R.color.bar_chart_shadow_color;

        // The apps chart has no extra offset and no gesture listener, and it labels bars with
        // ShortLabelFormatter.
        Logger.setupBarChart(barChart2, list1, Boolean.valueOf(false), Boolean.valueOf(true), Boolean.valueOf(false), Boolean.valueOf(true), Boolean.valueOf(false), Boolean.valueOf(false), Integer.valueOf(ContextCompat.getColor(context3, shadowColor)), rgbArray3, Float.valueOf(0.0f), Float.valueOf(0.0f), Boolean.valueOf(false), barChartConfig2, new ShortLabelFormatter(list1));
        // getText is copied as a CharSequence, so the bold span on the count is carried over too.
        fragment.statisticsBinding.appsStatistics.rangeText.setText(fragment.statisticsBinding.notifStatistics.rangeText.getText());
        String messageFormat;
        // With no selected app, both the message value and the highlighted part are "---"; the
        // template is the same one used for the notifications info text.
        if (fragment.selectedAppName != null) {
            messageFormat = fragment.selectedAppName;
        } else {
            messageFormat = "---";
        }
        messageFormat = String.format(fragment.getActivity().getString(R.string.notif_statics_inf2), messageFormat);
        SpannableString appInfoSpannable = SpanHelper.highlight(fragment.getActivity(),
                messageFormat,
                new String[]{fragment.selectedAppName != null ? fragment.selectedAppName : "---"});
        fragment.statisticsBinding.appsStatistics.infoText.setText(appInfoSpannable);


        // The progress dialog and bar are hidden only after both charts and all texts are set; the
        // other kinds return before reaching this.
        statisticsLoader.fragment.progressDialog.cancel();
        statisticsLoader.fragment.statisticsBinding.progressBar.setVisibility(View.GONE);
    }
}
