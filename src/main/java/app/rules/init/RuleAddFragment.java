/*
 * Builds and fills a form for a RuleInfo: a name, a time window, a text filter, one action and a
 * set of apps. createBinding inflates the layout and checks each required view.
 * onViewCreatedBefore then fills the form from the static editingRule or from defaults, attaches
 * both list adapters, marks the matching action and builds the apps row. onViewCreatedAfter
 * attaches the click handlers. The chosen action and package list are held on the instance in
 * selectedAction and selectedPackages. The action rows' selected flags are set on the shared
 * Defaults.actions objects.
 */
package app.rules.init;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.MainActivity;
import org.melrador.cleaner.model.RuleAction;
import org.melrador.cleaner.model.RuleInfo;

import app.apps.ListKind;
import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.cleaner.jobs.ActionClickListener;
import app.build.Defaults;
import app.databinding.RuleAddBinding;
import app.popup.PopupUtils;
import app.tasks.ViewTask;

public final class RuleAddFragment extends BaseFragment<RuleAddBinding> {
    /**
     * Shared by all instances. When non-null, the form opens pre-filled from this rule and its
     * action is resolved by id. When null, the form starts a new rule with both checks selected.
     */
    public static RuleInfo editingRule = null;
    /**
     * Each adapter is built on the first getValue and kept for the life of this fragment instance,
     * so rows and listeners outlast a re-created view.
     */
    public final Lazy actionsHolder = LazyKt.lazy(ListKind.RULE_ACTIONS);
    public final Lazy selectedAppsHolder = LazyKt.lazy(ListKind.SELECTED_APPS);
    /**
     * Stays null until an action is resolved from editingRule or set elsewhere. Its null state
     * marks the first view of this instance in onViewCreatedBefore.
     */
    public RuleAction selectedAction;
    /**
     * Holds package-name strings. An empty list is shown as a single any-app placeholder row.
     */
    public List selectedPackages = new ArrayList();

    /**
     * Time window in 24-hour hours and minutes. Without an edited rule it starts at 9:00 to 21:00,
     * with unset minutes at 0.
     */
    public int fromHour = 9, fromMinute, toHour = 21, toMinute;

    /**
     * Rebuilds the selected-apps row: one entry per package, labelled with the app name. With no
     * packages, a single "any app" entry with a null package is used instead. An add-button entry
     * (empty title, isButtonAdd true) is always appended last. A package that is not installed is
     * labelled with its package name.
     */
    public final void loadSelectedApps() {
        try {
            List packages = this.selectedPackages;
            ArrayList list = new ArrayList<>(packages.size());
            // Each element is cast to String, so a non-String entry fails here with
            // ClassCastException.
            for (String pkgName : (Iterable<String>) packages) {
                // requireContext throws if the fragment is not attached, so this must run while it
                // is attached.
                String label = util.InstalledAppsKt.getName(requireContext(), pkgName);
                list.add(new SelectedAppInfo(label, pkgName, false));
            }
            ArrayList items = new ArrayList<>(list);
            // Example: packages [a, b] give three rows (a, b, add button), and an empty list gives
            // two (any app, add button).
            if (items.isEmpty()) {
                String anyApp = getString(R.string.any_app);
                items.add(new SelectedAppInfo(anyApp, null, false));
            }
            items.add(new SelectedAppInfo("", null, true));
            SelectedAppsAdapter selectedAppsAdapter = (SelectedAppsAdapter) selectedAppsHolder.getValue();
            // The whole list is replaced rather than merged, and then every row is redrawn.
            selectedAppsAdapter.items = items;
            selectedAppsAdapter.notifyDataSetChanged();
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, propagates unchanged. sneakyThrow never returns, and
            // the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original throwable
        // leaves as it is.
        throw (T) thrown;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // Inflated without attaching; the parent only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_rule_add, group, false);
        // id always holds the view last looked up, so at the first null lookup the exception below
        // names exactly that missing view.
        int id = R.id.actions_rv;
        RecyclerView actionsRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.actions_rv);
        if (actionsRv != null) {
            id = R.id.back_btn;
            ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_btn);
            if (backBtn != null) {
                id = R.id.checkContains;
                ImageView checkContains = (ImageView) ViewBindings.findChildViewById(view, R.id.checkContains);
                if (checkContains != null) {
                    id = R.id.checkTimePeriod;
                    ImageView checkTimePeriod = (ImageView) ViewBindings.findChildViewById(view, R.id.checkTimePeriod);
                    if (checkTimePeriod != null) {
                        id = R.id.contains;
                        LinearLayout contains = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contains);
                        if (contains != null) {
                            id = R.id.contains_edit;
                            EditText containsEdit = (EditText) ViewBindings.findChildViewById(view, R.id.contains_edit);
                            if (containsEdit != null) {
                                id = R.id.enter_name_edit;
                                EditText enterNameEdit = (EditText) ViewBindings.findChildViewById(view,
                                        R.id.enter_name_edit);
                                if (enterNameEdit != null) {
                                    id = R.id.save_rule;
                                    AppCompatButton saveRule = (AppCompatButton) ViewBindings.findChildViewById(view,
                                            R.id.save_rule);
                                    if (saveRule != null) {
                                        id = R.id.selected_apps_rv;
                                        RecyclerView selectedAppsRv = (RecyclerView) ViewBindings.findChildViewById(view,
                                                R.id.selected_apps_rv);
                                        if (selectedAppsRv != null) {
                                            id = R.id.that_do_tv;
                                            TextView thatDoTv = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.that_do_tv);
                                            if (thatDoTv != null) {
                                                id = R.id.time_from_tv;
                                                TextView timeFromTv = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.time_from_tv);
                                                if (timeFromTv != null) {
                                                    id = R.id.time_layout;
                                                    // time_layout, title_tv and when_i_get_tv must exist
                                                    // but are not kept in the binding.
                                                    if (ViewBindings.findChildViewById(view,
                                                            R.id.time_layout) != null) {
                                                        id = R.id.time_period;
                                                        LinearLayout timePeriod = (LinearLayout) ViewBindings
                                                                .findChildViewById(view, R.id.time_period);
                                                        if (timePeriod != null) {
                                                            id = R.id.time_to_tv;
                                                            TextView timeToTv = (TextView) ViewBindings
                                                                    .findChildViewById(view, R.id.time_to_tv);
                                                            if (timeToTv != null) {
                                                                id = R.id.title_tv;
                                                                if (ViewBindings.findChildViewById(view,
                                                                        R.id.title_tv) != null) {
                                                                    id = R.id.when_i_get_tv;
                                                                    if (ViewBindings.findChildViewById(view,
                                                                            R.id.when_i_get_tv) != null) {
                                                                        // The root is cast to ConstraintLayout; a root of
                                                                        // any other type throws ClassCastException.
                                                                        return new RuleAddBinding((ConstraintLayout) view,
                                                                                actionsRv, backBtn, checkContains,
                                                                                checkTimePeriod, contains, containsEdit,
                                                                                enterNameEdit, saveRule, selectedAppsRv,
                                                                                thatDoTv, timeFromTv, timePeriod,
                                                                                timeToTv);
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
                            }
                        }
                    }
                }
            }
        }
        // Example: if checkContains is missing, id equals R.id.checkContains at this point and the
        // message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreatedAfter() {
        // Back uses a shared action handler. The five RuleClickHandler modes, 0 to 4, are tied to
        // the time-from text, the time-to text, the save button, the contains row and the
        // time-period row, in that order.
        getBinding().backBtn.setOnClickListener(new ActionClickListener(3));
        getBinding().timeFromTv.setOnClickListener(new RuleClickHandler(this, 0));
        getBinding().timeToTv.setOnClickListener(new RuleClickHandler(this, 1));
        getBinding().saveRule.setOnClickListener(new RuleClickHandler(this, 2));
        getBinding().contains.setOnClickListener(new RuleClickHandler(this, 3));
        getBinding().timePeriod.setOnClickListener(new RuleClickHandler(this, 4));
    }

    /**
     * Edit-mode fields are copied from editingRule. selectedAction and selectedPackages are taken
     * from the rule only while selectedAction is still unset, so values already chosen on this
     * instance are kept.
     */
    @Override
    public final void onViewCreatedBefore() {
        // Read once into a local, so every field below comes from the same rule object.
        RuleInfo editingRule = RuleAddFragment.editingRule;
        if (editingRule != null) {
            getBinding().enterNameEdit.setText(editingRule.getTitle());
            fromHour = editingRule.getHourFrom();
            fromMinute = editingRule.getMinuteFrom();
            toHour = editingRule.getHourTo();
            toMinute = editingRule.getMinuteTo();
            // Each part is zero-padded to two digits. For example, hour 7 and minute 5 give 07:05,
            // and hour 21 and minute 30 give 21:30.
            Object[] arr = new Object[]{Integer.valueOf(fromHour)};
            int length = arr.length;
            String timeFrom = String.format("%02d", Arrays.copyOf(arr, length));
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder = stringBuilder.append(timeFrom).append(":");
            arr = new Object[]{Integer.valueOf(fromMinute)};
            length = arr.length;
            String timeFrom2 = String.format("%02d", Arrays.copyOf(arr, length));
            timeFrom = stringBuilder.append(timeFrom2).toString();
            getBinding().timeFromTv.setText(timeFrom);
            // The end time uses the same formatting.
            String timeTo = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(toHour)}, 1));
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2 = stringBuilder2.append(timeTo).append(":");
            timeTo = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(toMinute)}, 1));
            timeTo = stringBuilder2.append(timeTo).toString();
            getBinding().timeToTv.setText(timeTo);
            getBinding().containsEdit.setText(editingRule.getContains());
            // Captured before selectedAction is assigned below, so it still tells whether this is
            // the first view of the instance.
            boolean firstLoad = selectedAction == null;
            if (selectedAction == null) {
                // Linear search over Defaults.actions for the rule's action id. If no action
                // matches, the loop throws NoSuchElementException and the rest of the view setup
                // does not run.
                Iterator itr = Defaults.actions.iterator();
                RuleAction action;
                do {
                    if (!itr.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    action = (RuleAction) itr.next();
                } while (action.getId() != editingRule.getActionId());
                selectedAction = action;
            }
            // Only the first view of this instance takes the rule's apps, so a selection the user
            // emptied stays empty.
            if (firstLoad) {
                Gson gson = new Gson();
                String apps = editingRule.getApps();
                // The rule stores its apps as a JSON array of strings. The result is copied into
                // an ArrayList so that later additions and removals on selectedPackages work.
                String[] json = gson.fromJson(apps, String[].class);
                selectedPackages = new ArrayList<>(Arrays.asList(json));
            }
            // Toggle states are kept in each view's selected flag rather than in separate fields.
            getBinding().checkContains.setSelected(editingRule.isCheckContains());
            getBinding().checkTimePeriod.setSelected(editingRule.isCheckTimePeriod());
        }
        // Checked again rather than with an else; nothing above changes editingRule, so exactly
        // one of the two blocks runs.
        if (RuleAddFragment.editingRule == null) {
            getBinding().checkContains.setSelected(true);
            getBinding().checkTimePeriod.setSelected(true);
        }

        // getMainActivity is fetched again before each call and may be null, in which case that
        // colour change is skipped.
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setStatusBarColor(requireContext().getColor(R.color.top_gradient_color));
        }

        mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setNavigationBarColor(requireContext().getColor(R.color.white));
        }

        mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setBackgroundColor(requireContext().getColor(R.color.white));
        }
        // The actions list is vertical, while the selected apps scroll horizontally.
        getBinding().actionsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().actionsRv.setAdapter((RuleActionAdapter) actionsHolder.getValue());
        getBinding().selectedAppsRv.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().selectedAppsRv.setAdapter((SelectedAppsAdapter) selectedAppsHolder.getValue());
        RuleAction action;
        // This branch is reached only when editingRule was null above, because otherwise
        // selectedAction was set or an exception was thrown. The search then finds no match, and
        // every action is left unselected.
        if (selectedAction == null) {
            for (Object o : Defaults.actions) {
                ((RuleAction) o).setSelected(false);
            }
            Object match = null;
            for (Object o : Defaults.actions) {
                RuleInfo rule = RuleAddFragment.editingRule;
                if (rule != null && ((RuleAction) o).getId() == rule.getActionId()) {
                    match = o;
                    break;
                }
            }

            action = (RuleAction) match;
            if (action != null) {
                action.setSelected(true);
            }
        } else {
            // Every shared action is cleared first, so at most one, the first with the chosen id,
            // ends up marked. Matching is by id, so a different object with the same id still
            // counts.
            for (Object o : Defaults.actions) {
                ((RuleAction) o).setSelected(false);
            }
            Object match = null;
            for (Object o : Defaults.actions) {
                RuleAction current = this.selectedAction;
                if (current != null && ((RuleAction) o).getId() == current.getId()) {
                    match = o;
                    break;
                }
            }

            action = (RuleAction) match;
            if (action != null) {
                action.setSelected(true);
            }
        }

        // Assigned after the flags are set, so the redraw shows the current selection.
        RuleActionAdapter actionAdapter = (RuleActionAdapter) actionsHolder.getValue();
        actionAdapter.actions = Defaults.actions;
        actionAdapter.notifyDataSetChanged();
        ((RuleActionAdapter) actionsHolder.getValue()).onActionSelected = new RuleFragmentLambda(this, 0);
        // Builds the apps row from selectedPackages, which by now holds either the edited rule's
        // apps or this instance's earlier choice. The remove listener is attached right after.
        loadSelectedApps();
        ((SelectedAppsAdapter) selectedAppsHolder.getValue()).removeListener = new RuleFragmentLambda(this, 1);
    }

    /**
     * Static, so callers need no fragment instance. It shows the error popup anchored to view,
     * then posts a ViewTask carrying id to the popup's content view, so the task runs on that
     * view's UI thread after the current work.
     */
    public static final void showPopup(TextView view, int id) {
        View contentView = PopupUtils.showPopup(view, R.layout.layout_popup_error,
                true, true, 2000L, null).getContentView();
        contentView.post(new ViewTask(id, 2, contentView));
    }
}
