/*
 * Drives the rules tab of a signed-in, paid app through its view bindings and compares the stored
 * rules with the rows shown. The helpers open the tab, lay the list out so a row's view holder
 * exists, click and then settle, and read all rules from the database; RuleEditorTest reuses
 * openTab and row. Each test starts from startPaid, after which the database holds three default
 * rules.
 */
package app.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;

import app.build.AppGlobals;
import androidx.recyclerview.widget.RecyclerView;

import app.apps.ManageAppsFragment;
import app.rules.init.RuleAddFragment;

import databinding.RulesFragmentBinding;

import java.util.List;

import org.junit.Test;
import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.AppRun;
import org.melrador.cleaner.activity.MainActivity;
import org.melrador.cleaner.model.RuleInfo;

public class RulesScreenTest extends AppRun {
    /** Opens a screen of the tab bar: 0 main, 1 rules, 2 log, 3 settings. */
    public static void openTab(MainActivity activity, int index) {
        ((LinearLayout) activity.findViewById(R.id.tabs)).getChildAt(index).performClick();
        // Clicks start fragment transactions and background work that only finish once the looper
        // runs.
        settle();
    }

    static RulesFragmentBinding open(MainActivity activity) {
        openTab(activity, 1);
        return ((RulesFragment) screen(activity)).getBinding();
    }

    public static RuleViewHolder row(RulesFragmentBinding binding, int position) {
        RecyclerView list = binding.rulesRv;
        // A RecyclerView binds view holders only during layout, so without this exact measure and
        // layout findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return (RuleViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    static void click(View button) {
        button.performClick();
        settle();
    }

    static List<RuleInfo> rules() {
        return AppGlobals.database().getRulesDao().getAllRules();
    }

    @Test
    public void theDefaultRulesAreStoredOnceAndShown() {
        MainActivity activity = startPaid();
        RulesFragmentBinding binding = open(activity);
        assertEquals(3, rules().size());
        assertEquals(3, binding.rulesRv.getAdapter().getItemCount());
        // Opening the tab a second time must not store the defaults again, which would raise the
        // count to 6.
        open(activity);
        assertEquals(3, rules().size());
    }

    @Test
    public void activateDuplicateAndDeleteChangeTheRows() {
        MainActivity activity = startPaid();
        RulesFragmentBinding binding = open(activity);
        boolean active = rules().get(0).isActive();
        // Activate toggles the first rule's flag, so the stored value must differ from the one
        // read before the click.
        click(row(binding, 0).binding.activateBtn);
        assertFalse(active == rules().get(0).isActive());
        // Duplicate stores a copy, taking the count from 3 to 4 in both the database and the
        // adapter.
        click(row(binding, 0).binding.duplicateBtn);
        assertEquals(4, rules().size());
        assertEquals(4, binding.rulesRv.getAdapter().getItemCount());
        // Delete removes the first row's rule, bringing both counts back to 3.
        click(row(binding, 0).binding.deleteBtn);
        assertEquals(3, rules().size());
        assertEquals(3, binding.rulesRv.getAdapter().getItemCount());
    }

    @Test
    public void theButtonsOpenTheirScreens() {
        MainActivity activity = startPaid();
        // Each button is reached through a fresh open, since the previous click may have left
        // another screen in the container.
        open(activity).settingsBtn.performClick();
        // Settings and statistics start an activity whose ACTION extra names the screen, rather
        // than replacing the fragment.
        assertEquals("ACTION_SETTINGS", shadowOf(activity).getNextStartedActivity().getStringExtra("ACTION"));
        open(activity).viewStatisticBtn.performClick();
        assertEquals("ACTION_STATISTICS", shadowOf(activity).getNextStartedActivity().getStringExtra("ACTION"));
        open(activity).manageAppsBtn.performClick();
        // Manage apps and create rule replace the fragment in the container, which screen only
        // sees after a settle.
        settle();
        assertTrue(screen(activity) instanceof ManageAppsFragment);
        open(activity).createRuleBtn.performClick();
        settle();
        assertTrue(screen(activity) instanceof RuleAddFragment);
    }
}
