package app.rules.init;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.functions.Transform;

import binding.RuleActionBinding;

import o6.Helpers;

import collections.EmptyLists;

import java.util.List;

import listener.ActionClickListener;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.RuleAction;

import recycler.ItemAdapter;
import recycler.ItemHolder;

import views.ViewFinder;

public final class RuleActionAdapter extends ItemAdapter {

    /**
     * Starts empty. Callers replace the whole list and then notify the adapter.
     */
    public List actions = EmptyLists.EMPTY;
    public Transform onActionSelected;

    @Override
    public final int getItemCount() {
        return actions.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, final int position) {
        RuleActionBinding binding = ((RuleActionViewHolder) holder).binding;
        binding.icon.setImageResource(((RuleAction) actions.get(position)).getIcon());
        View view = binding.title;
        ((TextView) view).setText(((RuleAction) actions.get(position)).getTitle());
        int description = ((RuleAction) actions.get(position)).getDescription();
        binding.description.setText(description);
        // The position is fixed at bind time and stays with the listener until the row is bound
        // again.
        binding.root.setOnClickListener(new ActionClickListener(position, 3, this));
        View view2 = binding.root;
        // The tint is set on every bind for both states, so a recycled row never keeps an old
        // highlight.
        int color = view2.getContext().getColor(((RuleAction) actions.get(position)).isSelected() ? R.color.green : R.color.light);
        view2.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    @Override
    public final ItemHolder createHolder(RecyclerView recyclerView, int i) {
        Helpers.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_action, recyclerView, false);
        // n holds the id currently being looked up, so the exception names the first missing view.
        // The order is description, icon, then title.
        int n = R.id.description_tv;
        TextView textView = (TextView) ViewFinder.findViewById(view, R.id.description_tv);
        if (textView != null) {
            n = R.id.icon_iv;
            ImageView imageView = (ImageView) ViewFinder.findViewById(view, R.id.icon_iv);
            if (imageView != null) {
                n = R.id.title_tv;
                TextView textView2 = (TextView) ViewFinder.findViewById(view, R.id.title_tv);
                if (textView2 != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    RuleActionBinding binding2 = new RuleActionBinding(constraintLayout, textView, imageView, textView2);
                    return new RuleActionViewHolder(binding2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        String s = "Missing required view with ID: ";
        resourceName = s.concat(resourceName);
        NullPointerException nullPointerException = new NullPointerException(resourceName);
        throw nullPointerException;
    }
}
