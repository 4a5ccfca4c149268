/*
 * Tests the rule editor reached from the rules tab: creating a rule with picked apps and a time
 * span, editing a rule so its id and active flag survive while a removed app chip drops its
 * package, and the popups that block saving. Helpers open the editor, lay out a list so its items
 * exist, set a time through the NumberPicker dialog a time label opens, and read popup texts from
 * every root view the window manager holds. Saved rules are read back from the database and
 * compared field by field.
 */
package app.rules.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.apps.ManageAppsTest;
import app.databinding.RuleAddBinding;
import app.rules.RulesAdapter;
import app.rules.RulesFragment;
import app.rules.RulesScreenTest;
import app.scan.AppListFragment;

import databinding.AppListFragmentBinding;
import databinding.RulesFragmentBinding;

import java.util.List;

import org.junit.Test;
import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.AppRun;
import org.melrador.cleaner.activity.MainActivity;
import org.melrador.cleaner.model.RuleAction;
import org.melrador.cleaner.model.RuleInfo;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class RuleEditorTest extends AppRun {
    /**
     * Set by openEditor or by a test itself, and needed afterwards wherever screen looks up the
     * current fragment.
     */
    MainActivity activity;

    RuleAddBinding openEditor() {
        activity = startPaid();
        RulesScreenTest.openTab(activity, 1);
        click(((RulesFragment) screen(activity)).getBinding().createRuleBtn);
        return ((RuleAddFragment) screen(activity)).getBinding();
    }

    static void click(View view) {
        view.performClick();
        settle();
    }

    static View item(RecyclerView list, int position) {
        // Same layout step as RulesScreenTest.row, 2000 tall; the returned itemView is what a user
        // would tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks a time in the dialog that a time label opens. */
    static void pickTime(TextView label, int hour, int minute) {
        click(label);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new java.util.ArrayList<>();
        // The dialog's view tree is searched depth first, and the test takes the first picker
        // found as the hour and the second as the minute.
        collect(dialog.getWindow().getDecorView(), pickers);
        pickers.get(0).setValue(hour);
        pickers.get(1).setValue(minute);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the error popups shown. */
    static List<String> popups() {
        List<String> out = new java.util.ArrayList<>();
        // Popups are separate windows outside the activity's view tree, so the window manager's
        // list of root views is read by reflection; roots without popup_text are skipped.
        for (View root : (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")) {
            TextView text = root.findViewById(R.id.popup_text);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    static List<RuleInfo> rules() {
        return app.build.AppGlobals.database().getRulesDao().getAllRules();
    }

    @Test
    public void aNewRuleWithPickedAppsIsSavedAndListed() {
        ManageAppsTest.install("com.one");
        ManageAppsTest.install("com.two");
        RuleAddBinding binding = openEditor();
        for (ApplicationInfo app : RuntimeEnvironment.getApplication().getPackageManager().getInstalledApplications(0)) {
            // Every installed app gets a plain ColorDrawable icon before the picker lists them.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(app.packageName, new ColorDrawable());
        }
        int before = rules().size();
        binding.enterNameEdit.setText("Quiet");
        binding.containsEdit.setText("sale");
        // Item 1 of the selected apps list opens the app picker in the container.
        click(item(binding.selectedAppsRv, 1));
        AppListFragment picker = (AppListFragment) screen(activity);
        AppListFragmentBinding pickerBinding = picker.getBinding();
        for (String name : new String[] {"com.one", "com.two"}) {
            // Searching by package narrows the list so the wanted app is item 0.
            pickerBinding.searchInput.setText(name);
            click(item(pickerBinding.appsRv, 0));
        }
        pickerBinding.searchInput.setText("");
        click(pickerBinding.applyBtn);
        click(pickerBinding.backBtn);
        // The binding is read again after back, since the editor's view can be rebuilt when its
        // fragment returns from the back stack.
        binding = ((RuleAddFragment) screen(activity)).getBinding();
        // Two picked apps give three items, one more than the apps, as the three apps of the edit
        // test give four.
        assertEquals(3, binding.selectedAppsRv.getAdapter().getItemCount());
        pickTime(binding.timeFromTv, 8, 30);
        pickTime(binding.timeToTv, 18, 5);
        // Labels show times with two-digit hours and minutes, so 8:30 reads 08:30.
        assertEquals("08:30", binding.timeFromTv.getText().toString());
        // Item 0 of the actions list picks an action; without one, saving shows the select_action
        // popup, as the last test checks.
        click(item(binding.actionsRv, 0));
        click(binding.saveRule);
        List<RuleInfo> rules = rules();
        assertEquals(before + 1, rules.size());
        RuleInfo saved = rules.get(rules.size() - 1);
        assertEquals("Quiet", saved.getTitle());
        // Apps are stored as a JSON array string of package names.
        assertEquals("[\"com.one\",\"com.two\"]", saved.getApps());
        assertEquals("sale", saved.getContains());
        // Times are compared as minutes since midnight: 8*60+30 = 510 and 18*60+5 = 1085.
        assertEquals(8 * 60 + 30, saved.getHourFrom() * 60 + saved.getMinuteFrom());
        assertEquals(18 * 60 + 5, saved.getHourTo() * 60 + saved.getMinuteTo());
        assertTrue(screen(activity) instanceof RulesFragment);
        assertEquals(before + 1, ((RulesFragment) screen(activity)).getBinding().rulesRv.getAdapter().getItemCount());
    }

    @Test
    public void editingKeepsTheIdAndActiveFlagAndARemovedChipDropsItsApp() {
        ManageAppsTest.install("com.one");
        ManageAppsTest.install("com.two");
        // Its apps include com.gone, which is never installed, yet the save below still keeps it.
        app.build.AppGlobals.database().getRulesDao().addRule(new RuleInfo("Mine", "", "[\"com.one\",\"com.two\",\"com.gone\"]", 9, 0, 21, 0,
                "", RuleAction.Companion.getACTION1(), "", true, "{}", false, true, true, 0));
        activity = startPaid();
        RulesScreenTest.openTab(activity, 1);
        RulesFragmentBinding list = ((RulesFragment) screen(activity)).getBinding();
        List<RuleInfo> shown = ((RulesAdapter) list.rulesRv.getAdapter()).rules;
        int position = 0;
        // Row order is the adapter's, so the test searches its rules list for the title instead of
        // assuming a position.
        while (!"Mine".equals(shown.get(position).getTitle())) {
            position++;
        }
        RuleInfo mine = shown.get(position);
        click(RulesScreenTest.row(list, position).binding.editBtn);
        RuleAddBinding binding = ((RuleAddFragment) screen(activity)).getBinding();
        assertEquals("Mine", binding.enterNameEdit.getText().toString());
        // Three packages give four items, one more than the chips, as in the first test.
        assertEquals(4, binding.selectedAppsRv.getAdapter().getItemCount());
        // Removing chip 0 drops com.one, leaving com.two and com.gone in their order.
        click(item(binding.selectedAppsRv, 0).findViewById(R.id.remove_btn));
        binding.enterNameEdit.setText("Yours");
        click(binding.saveRule);
        RuleInfo saved = null;
        for (RuleInfo rule : rules()) {
            // Matching by id shows the edit rewrote the stored rule; the final count check shows
            // no rule was added.
            if (rule.getId() == mine.getId()) {
                saved = rule;
            }
        }
        assertEquals("Yours", saved.getTitle());
        assertTrue(saved.isActive());
        assertEquals("[\"com.two\",\"com.gone\"]", saved.getApps());
        assertEquals(shown.size(), rules().size());
    }

    @Test
    public void anEmptyNameNoActionOrAStartAfterTheEndShowsItsPopupAndSavesNothing() {
        RuleAddBinding binding = openEditor();
        int before = rules().size();
        // Saving with no name shows required_fields; each check reads the latest popup text.
        click(binding.saveRule);
        assertEquals(activity.getString(R.string.required_fields), popups().get(popups().size() - 1));
        binding.enterNameEdit.setText("Quiet");
        click(binding.saveRule);
        assertEquals(activity.getString(R.string.select_action), popups().get(popups().size() - 1));
        // A start of 22:00 falls after the end time, so the popup appears and the label keeps its
        // earlier 09:00.
        pickTime(binding.timeFromTv, 22, 0);
        assertEquals(activity.getString(R.string.time_period_incorrect), popups().get(popups().size() - 1));
        assertEquals("09:00", binding.timeFromTv.getText().toString());
        assertEquals(before, rules().size());
        assertTrue(screen(activity) instanceof RuleAddFragment);
    }
}
