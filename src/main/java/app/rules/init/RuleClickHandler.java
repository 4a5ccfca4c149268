/*
 * Serves as the click listener for the rule-editing screen, with kind choosing the action. Kinds 0
 * and 1 open a time picker for the start and end times, kind 2 validates the form and saves the
 * rule, kind 3 toggles the contains check, and any other kind toggles the time-period check. It
 * reads and writes state kept on RuleAddFragment (the hours and minutes, selectedAction,
 * selectedPackages and the binding) and the static editingRule. A chosen time comes back through a
 * TimePickerClickListener whose mode matches the kind used here.
 */
package app.rules.init;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.databinding.RuleAddBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeModel;

import com.google.gson.Gson;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.RuleAction;
import org.melrador.cleaner.model.RuleInfo;
import org.melrador.cleaner.model.SettingsRule;

import logging.Logger;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;

public final class RuleClickHandler implements View.OnClickListener {

    public final RuleAddFragment fragment;
    /**
     * 0 start picker, 1 end picker, 2 save, 3 contains toggle, anything else time-period toggle.
     */
    public final int kind;

    public RuleClickHandler(RuleAddFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Written into both pickers' arguments as their input mode.
        Integer inputMode = 0;
        switch (kind) {
            
            case 0: {

                RuleAddFragment host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Only this model's default hour and minute are read; the model handed to the
                // picker is the next one.
                TimeModel timeModel = new TimeModel(0);
                int hour = timeModel.hour;
                int minute = timeModel.minute;
                // In the Material time picker the constructor argument is the clock format, and 1
                // is the 24-hour clock.
                TimeModel time = new TimeModel(1);
                time.minute = minute % 60;
                time.period = hour >= 12 ? 1 : 0;
                time.hour = hour;
                // The last assignments win, so the picker opens at the fragment's start time. period
                // is 1 for hours 12–23, else 0; fromHour 14 gives period 1 and hour 14.
                time.period = host.fromHour >= 12 ? 1 : 0;
                time.hour = host.fromHour;
                time.minute = host.fromMinute % 60;
                final MaterialTimePicker materialTimePicker = new MaterialTimePicker();
                // The arguments use the picker's own keys, so it reads the time, title and theme
                // from them when it is created.
                Bundle arguments = new Bundle();
                arguments.putParcelable("TIME_PICKER_TIME_MODEL", time);
                if (inputMode != null) {
                    arguments.putInt("TIME_PICKER_INPUT_MODE", inputMode);
                } 
                arguments.putInt("TIME_PICKER_TITLE_RES", R.string.select_time_from);
                arguments.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
                arguments.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
                arguments.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", R.style.ThemeOverlay_App_TimePicker);
                materialTimePicker.setArguments(arguments);
                // The listener gets the picker so it can read the chosen time; mode 0 writes the
                // result to the start fields.
                materialTimePicker.positiveButtonListeners.add(new TimePickerClickListener(materialTimePicker, host, 0));
                // It is shown through the fragment's child manager, so the dialog belongs to this
                // fragment.
                materialTimePicker.show(host.getChildFragmentManager(), null);
                return;
            }

            case 1: {

                RuleAddFragment host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                TimeModel timeModel = new TimeModel(0);
                int hour = timeModel.hour;
                int minute = timeModel.minute;
                TimeModel time = new TimeModel(1);
                time.minute = minute % 60;
                time.period = hour >= 12 ? 1 : 0;
                time.hour = hour;
                // Same rule as the start picker, applied to the end time: toHour 14 gives period 1.
                time.period = host.toHour >= 12 ? 1 : 0;
                time.hour = host.toHour;
                time.minute = host.toMinute % 60;
                
                final MaterialTimePicker materialTimePicker = new MaterialTimePicker();
                Bundle arguments = new Bundle();
                arguments.putParcelable("TIME_PICKER_TIME_MODEL", time);
                if (inputMode != null) {
                    arguments.putInt("TIME_PICKER_INPUT_MODE", inputMode);
                }
                arguments.putInt("TIME_PICKER_TITLE_RES", R.string.select_time_to);
                arguments.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
                arguments.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
                arguments.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", R.style.ThemeOverlay_App_TimePicker);
                materialTimePicker.setArguments(arguments);
                // Mode 1 writes the result to the end fields and checks it against the start.
                materialTimePicker.positiveButtonListeners.add(new TimePickerClickListener(materialTimePicker, host, 1));
                materialTimePicker.show(host.getChildFragmentManager(), null);
                return;
            }

            case 2: {

                RuleAddFragment host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                RuleAction action = host.selectedAction;
                CharSequence text = host.getBinding().enterNameEdit.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.enterNameEdit.text");
                // The name is checked before the action, so one click shows only the first failing
                // field's popup.
                if (text.length() == 0) {
                    TextView nameEdit = host.getBinding().enterNameEdit;
                    Intrinsics.checkNotNullExpressionValue(nameEdit, "binding.enterNameEdit");
                    RuleAddFragment.showPopup(nameEdit, R.string.required_fields);
                } else if (action == null) {
                    TextView thatDoView = host.getBinding().thatDoTv;
                    Intrinsics.checkNotNullExpressionValue(thatDoView, "binding.thatDoTv");
                    RuleAddFragment.showPopup(thatDoView, R.string.select_action);
                } else {
                    
                    RuleInfo myRule;
                    // Null means a new rule is being created; otherwise the existing rule's id,
                    // active flag, settings and installedByDefault are kept and the edited fields
                    // are replaced.
                    RuleInfo current = RuleAddFragment.editingRule;
                    if (current == null) {
                        String name = host.getBinding().enterNameEdit.getText().toString();
                        String description = host.getString(action.getDescription());
                        Intrinsics.checkNotNullExpressionValue(description, "getString(action.description)");
                        // The selected packages are stored as a JSON string array, for example
                        // ["a.b","c.d"].
                        String appsJson = new Gson().toJson(host.selectedPackages.toArray(new String[0]));
                        Intrinsics.checkNotNullExpressionValue(appsJson, "Gson().toJson(selectedApps.toTypedArray())");
                        int fromHour = host.fromHour;
                        int fromMinute = host.fromMinute;
                        int toHour = host.toHour;
                        int toMinute = host.toMinute;
                        String contains = host.getBinding().containsEdit.getText().toString();
                        int actionId = action.getId();
                        // The icon is stored as its resource entry name rather than its numeric
                        // id.
                        String resourceEntryName = host.getResources().getResourceEntryName(action.getIcon());
                        Intrinsics.checkNotNullExpressionValue(resourceEntryName, "resources.getResourceEntryName(action.icon)");
                        // A new rule gets the JSON of a default SettingsRule, active false,
                        // installedByDefault false and id 0.
                        String settingsJson = new Gson().toJson(new SettingsRule());
                        Intrinsics.checkNotNullExpressionValue(settingsJson, "Gson().toJson(SettingsRule())");
                        // The two toggles are read through isSelected, the same flag that kind 3
                        // and the default kind flip.
                        myRule = new RuleInfo(name, description, appsJson, fromHour, fromMinute, toHour, toMinute, contains, actionId, resourceEntryName, false, settingsJson, false, host.getBinding().checkContains.isSelected(), host.getBinding().checkTimePeriod.isSelected(), 0);
                    } else {
                        String name2 = host.getBinding().enterNameEdit.getText().toString();
                        String description2 = host.getString(action.getDescription());
                        Intrinsics.checkNotNullExpressionValue(description2, "getString(action.description)");
                        String appsJson2 = new Gson().toJson(host.selectedPackages.toArray(new String[0]));
                        Intrinsics.checkNotNullExpressionValue(appsJson2, "Gson().toJson(selectedApps.toTypedArray())");
                        int fromHour2 = host.fromHour;
                        int fromMinute2 = host.fromMinute;
                        int toHour2 = host.toHour;
                        int toMinute2 = host.toMinute;
                        String contains2 = host.getBinding().containsEdit.getText().toString();
                        int actionId2 = action.getId();
                        String resourceEntryName = host.getResources().getResourceEntryName(action.getIcon());
                        Intrinsics.checkNotNullExpressionValue(resourceEntryName, "resources.getResourceEntryName(action.icon)");
                        boolean active = current.isActive();
                        String settings = current.getSettings();
                        boolean installedByDefault = current.getInstalledByDefault();
                        boolean toggleOneSelected = host.getBinding().checkContains.isSelected();
                        boolean toggleTwoSelected = host.getBinding().checkTimePeriod.isSelected();
                        int id = current.getId();
                        myRule = new RuleInfo(name2, description2, appsJson2, fromHour2, fromMinute2, toHour2, toMinute2, contains2, actionId2, resourceEntryName, active, settings, installedByDefault, toggleOneSelected, toggleTwoSelected, id);
                    }
                    // The built rule goes to AddDefaultRuleCoroutine, launched in the fragment's
                    // lifecycle scope on the IO dispatcher; this method does nothing further after
                    // the launch.
                    Logger.launch(LifecycleOwnerKt.getLifecycleScope(host), Dispatchers.getIO(), 0, new AddDefaultRuleCoroutine(myRule, null), 2);
                }
                return;
            }

            case 3: {

                RuleAddFragment host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                RuleAddBinding binding = host.getBinding();
                // The toggle reads the current selected state and writes its inverse, so each
                // click alternates it.
                boolean isSelected = !host.getBinding().checkContains.isSelected();
                binding.checkContains.setSelected(isSelected);
                return;
            }

            default: {

                RuleAddFragment host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                RuleAddBinding binding = host.getBinding();
                boolean isSelected = !host.getBinding().checkTimePeriod.isSelected();
                binding.checkTimePeriod.setSelected(isSelected);
                return;
            }
        }
    }
}
