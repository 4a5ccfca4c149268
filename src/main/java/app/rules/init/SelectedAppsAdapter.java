/*
 * Adapter for the horizontal list of chosen apps, with two cell types: an app cell with a title
 * and a remove button, and the add-button cell. The owning fragment replaces its items list as a
 * whole and sets removeListener. Clicks on either cell type go through ItemClickListener to that
 * listener with the row's SelectedAppInfo.
 */
package app.rules.init;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.functions.Transform;

import app.databinding.AddButtonBinding;
import app.databinding.ItemSelectedAppBinding;

import java.util.Collections;
import java.util.List;

import org.melrador.cleaner.R;

public final class SelectedAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an immutable empty list, so the list shows nothing until items is assigned.
     */
    public List items = Collections.emptyList();

    public Transform removeListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is the add button and type 0 an app cell; onCreateViewHolder relies on this
        // numbering.
        return ((SelectedAppInfo) items.get(position)).isButtonAdd ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (((SelectedAppInfo) items.get(position)).isButtonAdd) {
            // A holder of the other type is skipped without binding.
            AddButtonViewHolder buttonViewHolder = holder instanceof AddButtonViewHolder ? (AddButtonViewHolder) holder : null;
            if (buttonViewHolder == null) {
                return;
            }
            AddButtonBinding binding = buttonViewHolder.binding;
            if (binding == null) {
                return;
            }
            // Both cell types get an ItemClickListener holding this adapter and the position being
            // bound.
            binding.rootView.setOnClickListener(new ItemClickListener(this, position, 0));
        } else {
            SelectedAppViewHolder appViewHolder = holder instanceof SelectedAppViewHolder ? (SelectedAppViewHolder) holder : null;
            if (appViewHolder == null) {
                return;
            }
            ItemSelectedAppBinding binding = appViewHolder.binding;
            if (binding == null) {
                return;
            }
            binding.titleTv.setText(((SelectedAppInfo) items.get(position)).title);
            binding.removeBtn.setOnClickListener(new ItemClickListener(this, position, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than 1 builds an app cell.
        if (viewType != 1) {
            View view = inflater.inflate(R.layout.item_selected_app, parent, false);
            // id tracks the view being looked up, so the exception below names the first view that
            // is missing.
            int id = R.id.remove_btn;
            ImageButton removeBtn = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (removeBtn != null) {
                id = R.id.title_tv;
                TextView titleTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleTv != null) {
                    return new SelectedAppViewHolder(new ItemSelectedAppBinding((ConstraintLayout) view, removeBtn, titleTv, 1));
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            View view = inflater.inflate(R.layout.item_btn_add, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            // The root view of the add-button layout is itself an ImageButton; a root of a
            // different type would throw ClassCastException.
            return new AddButtonViewHolder(new AddButtonBinding((ImageButton) view, 1));
        }
    }

}
