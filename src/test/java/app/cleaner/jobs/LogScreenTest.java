/*
 * Fills the log database through the DAO, opens the log tab of the running app and checks its
 * rows. It covers the list view, grid view, search, a picked date range, deleting one entry or a
 * whole day, and pruning old entries. add stores an entry, open reaches the tab's binding and
 * items reads the adapter's rows. row lays the list out so a row's view can be clicked, and today
 * spreads times over the current day.
 */
package app.cleaner.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.build.AppGlobals;

import app.rules.RulesScreenTest;

import app.cleaner.logs.LogDetailsFragment;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;

import databinding.FragmentLogBinding;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.AppRun;
import org.melrador.cleaner.activity.MainActivity;
import org.melrador.cleaner.model.LogInfo;
import org.robolectric.util.ReflectionHelpers;

public class LogScreenTest extends AppRun {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    static final long DAY = 86400000L;

    @Test
    public void theStoredEntriesAreListedAndSearchNarrowsThem() {
        long now = System.currentTimeMillis();
        AppGlobals.database().getLogDao().addLog(new LogInfo("com.chat", "Chat", "hello there", now - 1000, false, 0));
        AppGlobals.database().getLogDao().addLog(new LogInfo("com.mail", "Mail", "invoice", now - DAY, false, 0));
        MainActivity activity = startPaid();
        RulesScreenTest.openTab(activity, 2);
        LogFragment fragment = (LogFragment) screen(activity);
        FragmentLogBinding binding = fragment.getBinding();
        // Newest day first, each under its date divider.
        assertEquals(4, binding.logRv.getAdapter().getItemCount());
        assertEquals("com.chat", ((LogRecyclerItem) ((LogAdapter) binding.logRv.getAdapter()).items.get(1)).logInfo.getPackageName());
        binding.searchTv.setText("invoice");
        settle();
        // Only the mail entry matches, leaving its divider and its row.
        assertEquals(2, binding.logRv.getAdapter().getItemCount());
        binding.searchTv.setText("nothing like this");
        settle();
        // With no match, the list is empty and the no-logs text is shown.
        assertEquals(View.VISIBLE, binding.noLogsTv.getVisibility());
    }

    static void add(String app, String text, long time) {
        // The package is the name prefixed with "com.", e.g. com.Chat, and the name itself is the
        // label.
        AppGlobals.database().getLogDao().addLog(new LogInfo("com." + app, app, text, time, false, 0));
    }

    static FragmentLogBinding open(MainActivity activity) {
        // The log is the third tab, index 2.
        RulesScreenTest.openTab(activity, 2);
        return ((LogFragment) screen(activity)).getBinding();
    }

    static List items(FragmentLogBinding binding) {
        return ((LogAdapter) binding.logRv.getAdapter()).items;
    }

    static View row(RecyclerView list, int position) {
        // The list is measured and laid out at 1080 by 4000 pixels so it binds view holders.
        // Without a layout pass, findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(View view) {
        view.performClick();
        settle();
    }

    /** A time of today before now: k quarters of the day so far. */
    static long today(int k) {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        long now = System.currentTimeMillis();
        // At 12:00, k=2 gives 06:00: midnight plus half of the twelve hours so far. Milliseconds
        // are not zeroed, so midnight can be up to 999 ms past 00:00:00. For k below 4 the result
        // stays before now.
        return midnight.getTimeInMillis() + (now - midnight.getTimeInMillis()) * k / 4;
    }

    @Test
    public void gridModeShowsATilePerAppAndDayThatOpensItsEntries() {
        add("Chat", "a", today(1));
        add("Chat", "b", today(2));
        add("Mail", "c", today(3));
        MainActivity activity = startPaid();
        FragmentLogBinding binding = open(activity);
        click(binding.gridBtn);
        // Grid mode gives one date divider, then one tile per app. Mail comes first because its
        // entry is newest, and the Chat tile's counter counts its two entries.
        assertEquals(3, items(binding).size());
        LogRecyclerItem tile = (LogRecyclerItem) items(binding).get(2);
        assertEquals("com.Chat", tile.logInfo.getPackageName());
        assertEquals(2, tile.counter);
        // Opening the Chat tile lists its two entries. Deleting one removes it from the details
        // and from the store, leaving 2 of the 3 stored.
        click(row(binding.logRv, 2));
        LogDetailsFragment details = (LogDetailsFragment) screen(activity);
        assertEquals(2, details.getAdapter().logs.size());
        click(row(details.getBinding().logsRv, 0).findViewById(R.id.action_button));
        assertEquals(1, details.getAdapter().logs.size());
        assertEquals(2, AppGlobals.database().getLogDao().getAllLogs().size());
    }

    @Test
    public void aPickedRangeNarrowsTheListByDate() {
        long now = System.currentTimeMillis();
        add("Chat", "new", now - 1000);
        add("Mail", "old", now - 3 * DAY);
        MainActivity activity = startPaid();
        FragmentLogBinding binding = open(activity);
        // Two days, each with a divider and a row.
        assertEquals(4, items(binding).size());
        click(binding.calendarBtn);
        MaterialDatePicker picker = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MaterialDatePicker) {
                picker = (MaterialDatePicker) fragment;
            }
        }
        // The date range is set directly on the picker's private selector and confirmed through
        // its private button, both reached by reflection.
        DateSelector selector = ReflectionHelpers.getField(picker, "dateSelector");
        // The range from four days ago to two days ago holds only the three-day-old mail entry:
        // one divider and one row.
        selector.setSelection(new Pair<>(now - 4 * DAY, now - 2 * DAY));
        click(ReflectionHelpers.getField(picker, "confirmButton"));
        assertEquals(2, items(binding).size());
        assertEquals("old", ((LogRecyclerItem) items(binding).get(1)).logInfo.getText());
    }

    @Test
    public void deletingAnEntryOrADayRemovesItsRows() {
        long now = System.currentTimeMillis();
        add("Chat", "a", today(2));
        add("Mail", "b", today(1));
        add("Chat", "c", now - DAY);
        MainActivity activity = startPaid();
        FragmentLogBinding binding = open(activity);
        // Today's two entries and yesterday's one give two dividers and three rows: 5 items. Row 1
        // is today's newest entry, Chat a.
        assertEquals(5, items(binding).size());
        click(row(binding.logRv, 1).findViewById(R.id.action_button));
        assertEquals(4, items(binding).size());
        assertEquals(2, AppGlobals.database().getLogDao().getAllLogs().size());
        // After that deletion, position 2 is yesterday's divider. Its clean button removes the
        // whole day, leaving today's divider and Mail b, and b stays stored.
        click(row(binding.logRv, 2).findViewById(R.id.clean_btn));
        assertEquals(2, items(binding).size());
        assertEquals("b", AppGlobals.database().getLogDao().getAllLogs().get(0).getText());
    }

    @Test
    public void rowsOlderThanTheRetentionArePrunedOnOpen() {
        long now = System.currentTimeMillis();
        add("Chat", "kept", now - 1000);
        add("Mail", "gone", now - 8 * DAY);
        // Opening the log is expected to delete the eight-day-old entry and keep the one made a
        // second ago.
        open(startPaid());
        assertEquals(1, AppGlobals.database().getLogDao().getAllLogs().size());
        assertEquals("kept", AppGlobals.database().getLogDao().getAllLogs().get(0).getText());
    }
}
