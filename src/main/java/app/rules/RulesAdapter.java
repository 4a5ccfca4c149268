/*
 * RecyclerView adapter that shows one row per RuleInfo in rules, which stays an empty list until a
 * caller assigns one. onCreateViewHolder inflates item_rule and looks up its required child views,
 * throwing at once if any is missing. onBindViewHolder fills the text, icon and activate-button
 * style, collapses the more panel, and wires click listeners that report back through the listener
 * field. Rules installed by default get fixed resource texts and icons chosen by action id, and
 * their more icon is hidden.
 */
package app.rules;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.RuleItemBinding;

import java.util.List;

import com.google.gson.Gson;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.RuleAction;
import org.melrador.cleaner.model.RuleInfo;
import org.melrador.cleaner.model.SettingsRule;

public final class RulesAdapter extends RecyclerView.Adapter {
    /**
     * Called with a RuleInfo and a ListenerType by RuleActionListener; while null, row buttons do
     * nothing.
     */
    public Function2 listener;
    /**
     * Callers replace this list as a whole and then call notifyDataSetChanged; the initial empty
     * list gives getItemCount 0.
     */
    public List rules = EmptyList.INSTANCE;

    @Override
    public final int getItemCount() {
        return this.rules.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        RuleViewHolder ruleViewHolder = (RuleViewHolder) viewHolder;
        RuleItemBinding ruleItemBinding = ruleViewHolder.binding;
        // The icon is looked up by name as a drawable in the app's own package; getIdentifier
        // returns 0 when no resource has that name.
        ruleItemBinding.iconIv.setImageResource(ruleItemBinding.root.getResources().getIdentifier(((RuleInfo) this.rules.get(position)).getIcon(), "drawable", ruleItemBinding.root.getContext().getPackageName()));
        ruleItemBinding.titleTv.setText(((RuleInfo) this.rules.get(position)).getTitle());
        ruleItemBinding.descriptionTv.setText(((RuleInfo) this.rules.get(position)).getDescription());
        // Active rules get a filled button with white text and the deactivate label; inactive ones
        // get a stroked button with green text and the activate label.
        if (((RuleInfo) this.rules.get(position)).isActive()) {
            ruleItemBinding.activateBtn.setBackgroundResource(R.drawable.filled_btn);
            ruleItemBinding.activateBtn.setTextColor(ruleItemBinding.root.getContext().getColor(R.color.white));
            ruleItemBinding.activateBtn.setText(R.string.deactivate);
        } else {
            ruleItemBinding.activateBtn.setBackgroundResource(R.drawable.filled_with_stroke_btn);
            ruleItemBinding.activateBtn.setTextColor(ruleItemBinding.root.getContext().getColor(R.color.green));
            ruleItemBinding.activateBtn.setText(R.string.activate);
        }
        // Rows are recycled, so the panel is collapsed on every bind; otherwise a reused row could
        // stay expanded from the rule it showed before.
        ruleViewHolder.binding.moreLayout.setVisibility(View.GONE);
        // The background collapses the panel with action 0, and the more icon opens it with action
        // 1.
        ruleItemBinding.roundedBg.setOnClickListener(new MoreLayoutToggleListener(ruleViewHolder, 0));
        ruleItemBinding.icMore.setOnClickListener(new MoreLayoutToggleListener(ruleViewHolder, 1));
        // Kinds 0 to 3 become CLICK, EDIT, DUPLICATE and DELETE in RuleActionListener; each
        // listener keeps the position this row had at bind time.
        ruleItemBinding.activateBtn.setOnClickListener(new RuleActionListener(this, position, 0));
        ruleItemBinding.editBtn.setOnClickListener(new RuleActionListener(this, position, 1));
        ruleItemBinding.duplicateBtn.setOnClickListener(new RuleActionListener(this, position, 2));
        ruleItemBinding.deleteBtn.setOnClickListener(new RuleActionListener(this, position, 3));
        SettingsRule settingsRule = new Gson().fromJson(((RuleInfo) this.rules.get(position)).getSettings(), SettingsRule.class);
        RuleInfo ruleInfo = (RuleInfo) this.rules.get(position);
        // Default rules hide the more icon, the only control set up here that opens the panel.
        ruleItemBinding.icMore.setVisibility(!ruleInfo.getInstalledByDefault() ? View.VISIBLE : View.GONE);
        if (ruleInfo.getInstalledByDefault()) {
            // The DEF1 resources are the starting choice; a DEF2 or DEF3 id replaces them, and any
            // other id returns early. For example, an id equal to getACTION_DEF2() ends with
            // action_def2_title, action_def2_description and ic_rule_default2, while an unknown id
            // keeps the title, description and icon taken from the RuleInfo above.
            int actionId = ruleInfo.getActionId();
            RuleAction.Companion companion = RuleAction.Companion;
            int titleRes = R.string.action_def1_title;
            int descriptionRes = R.string.action_def1_description;
            int iconRes = R.drawable.ic_rule_default1;
            if (actionId != companion.getACTION_DEF1()) {
                if (actionId == companion.getACTION_DEF2()) {
                    titleRes = R.string.action_def2_title;
                    descriptionRes = R.string.action_def2_description;
                    iconRes = R.drawable.ic_rule_default2;
                } else {
                    if (actionId != companion.getACTION_DEF3()) {
                        // Returning here skips only the resource overrides; listeners and
                        // visibility are already set.
                        return;
                    }
                    titleRes = R.string.action_def3_title;
                    descriptionRes = R.string.action_def3_description;
                    iconRes = R.drawable.ic_rule_default3;
                }
            }
            // These resource texts replace the title, description and icon set from the RuleInfo
            // earlier in this bind.
            ruleItemBinding.titleTv.setText(titleRes);
            ruleItemBinding.descriptionTv.setText(descriptionRes);
            ruleItemBinding.iconIv.setImageResource(iconRes);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_rule, viewGroup, false);

        // id is updated before each lookup so the exception at the end names the first child that
        // was not found.
        int id = R.id.activate_btn;
        AppCompatButton activateBtn = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (activateBtn != null) {
            id = R.id.delete_btn;
            TextView deleteBtn = (TextView) ViewBindings.findChildViewById(view, id);
            if (deleteBtn != null) {
                id = R.id.description_tv;
                TextView descriptionTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (descriptionTv != null) {
                    id = R.id.duplicate_btn;
                    TextView duplicateBtn = (TextView) ViewBindings.findChildViewById(view, id);
                    if (duplicateBtn != null) {
                        id = R.id.edit_btn;
                        TextView editBtn = (TextView) ViewBindings.findChildViewById(view, id);
                        if (editBtn != null) {
                            id = R.id.ic_more;
                            ImageButton icMore = (ImageButton) ViewBindings.findChildViewById(view, id);
                            if (icMore != null) {
                                id = R.id.icon_iv;
                                ImageView iconIv = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (iconIv != null) {
                                    id = R.id.more_layout;
                                    LinearLayout moreLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (moreLayout != null) {
                                        id = R.id.rounded_bg;
                                        View roundedBgView = ViewBindings.findChildViewById(view, id);
                                        if (roundedBgView != null) {
                                            id = R.id.title_tv;
                                            TextView titleTv = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (titleTv != null) {
                                                // Reached only when all ten children were found; the
                                                // root must be a ConstraintLayout or the cast
                                                // throws.
                                                return new RuleViewHolder(
                                                        new RuleItemBinding(
                                                                (ConstraintLayout) view, activateBtn,
                                                                deleteBtn, descriptionTv, duplicateBtn,
                                                                editBtn, icMore, iconIv,
                                                                moreLayout, roundedBgView, titleTv));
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
        // Any missing child falls through to here, with id still set to that child's resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
