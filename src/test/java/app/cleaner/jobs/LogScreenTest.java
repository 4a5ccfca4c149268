package app.cleaner.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.lifecycle.h0;

import app.rules.RulesScreenTest;

import databinding.FragmentLogBinding;

import org.junit.Test;
import org.melrador.cleaner.activity.AppRun;
import org.melrador.cleaner.activity.MainActivity;
import org.melrador.cleaner.model.LogInfo;

public class LogScreenTest extends AppRun {
    static final long DAY = 86400000L;

    @Test
    public void theStoredEntriesAreListedAndSearchNarrowsThem() {
        long now = System.currentTimeMillis();
        h0.g().getLogDao().addLog(new LogInfo("com.chat", "Chat", "hello there", now - 1000, false, 0));
        h0.g().getLogDao().addLog(new LogInfo("com.mail", "Mail", "invoice", now - DAY, false, 0));
        MainActivity activity = startPaid();
        RulesScreenTest.openTab(activity, 2);
        LogFragment fragment = (LogFragment) screen(activity);
        FragmentLogBinding binding = fragment.getBinding();
        // Newest day first, each under its date divider.
        assertEquals(4, binding.logRv.getAdapter().getItemCount());
        assertEquals("com.chat", ((LogRecyclerItem) ((LogAdapter) binding.logRv.getAdapter()).items.get(1)).logInfo.getPackageName());
        binding.searchTv.setText("invoice");
        settle();
        assertEquals(2, binding.logRv.getAdapter().getItemCount());
        binding.searchTv.setText("nothing like this");
        settle();
        assertEquals(View.VISIBLE, binding.noLogsTv.getVisibility());
    }
}
