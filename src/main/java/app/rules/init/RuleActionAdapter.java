/*
 * Shows a list of RuleAction items as rows with an icon, a title and a description, tinted green
 * when selected and light otherwise. onCreateViewHolder inflates the item_action layout, looks up
 * its three child views and wraps them in a RuleActionViewHolder. onBindViewHolder fills that
 * binding from the item at the row's position and gives the row an ActionClickListener built from
 * the position, the number 3 and this adapter. The list starts empty and is replaced by assigning
 * actions and then calling notifyDataSetChanged, as RuleFragmentLambda does.
 */
package app.rules.init;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.functions.Transform;

import binding.RuleActionBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import java.util.List;

import listener.ActionClickListener;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.RuleAction;


import androidx.viewbinding.ViewBindings;

public final class RuleActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as the empty Kotlin list, so getItemCount returns 0 until data is assigned; callers
     * replace the whole reference and must notify the adapter afterwards.
     */
    public List actions = EmptyList.INSTANCE;
    public Transform onActionSelected;

    @Override
    public final int getItemCount() {
        return actions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because every holder comes from onCreateViewHolder below.
        RuleActionBinding binding = ((RuleActionViewHolder) holder).binding;
        binding.icon.setImageResource(((RuleAction) actions.get(position)).getIcon());
        binding.title.setText(((RuleAction) actions.get(position)).getTitle());
        int description = ((RuleAction) actions.get(position)).getDescription();
        binding.description.setText(description);
        // The listener keeps the position it was given at bind time, and the row is re-bound
        // whenever the data set changes.
        binding.root.setOnClickListener(new ActionClickListener(position, 3, this));
        // The selected flag is read again on every bind, so flags flipped before
        // notifyDataSetChanged show as new tints.
        int color = binding.root.getContext().getColor(((RuleAction) actions.get(position)).isSelected() ? R.color.green : R.color.light);
        binding.root.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row view to itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_action, recyclerView, false);
        // id holds the id currently being looked up, so the exception names the first missing view.
        // The order is description, icon, then title.
        int id = R.id.description_tv;
        TextView descriptionTv = (TextView) ViewBindings.findChildViewById(view, R.id.description_tv);
        if (descriptionTv != null) {
            id = R.id.icon_iv;
            ImageView iconIv = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_iv);
            if (iconIv != null) {
                id = R.id.title_tv;
                TextView titleTv = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                if (titleTv != null) {
                    return new RuleActionViewHolder(new RuleActionBinding((ConstraintLayout) view, descriptionTv, iconIv, titleTv));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
