/*
 * A RecyclerView adapter over AppInfo rows whose list callers replace through the public items
 * field; the adapter never notifies on its own, so whoever assigns items must trigger the redraw.
 */
package app.apps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.AppViewHolder;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.ItemAppBinding;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.AppInfo;

/**
 * The blocked-apps screen's list: each app with its icon, name and a tick while it is blocked;
 * a tap hands the app to the listener.
 */
public final class ActionsAdapter extends RecyclerView.Adapter<AppViewHolder> {
    /**
     * Starts as the empty list, so getItemCount is zero before any data is assigned.
     */
    public List items = EmptyList.INSTANCE;
    /**
     * May stay null, in which case taps on a row are ignored.
     */
    public Function1 listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(ItemAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppInfo app = (AppInfo) items.get(position);
        ((ShapeableImageView) holder.binding.icon).setImageDrawable(app.getIcon());
        holder.binding.title.setText(app.getTitle());
        // The tick reflects the blocked flag at bind time; if the flag changes later, the row
        // keeps its old tick until it is bound again.
        holder.binding.checkIcon.setImageResource(app.isBlocked() ? R.drawable.ic_checked : R.drawable.ic_not_checked);
        // A new listener is set on every bind, capturing this position's app, so a recycled holder
        // never sends a tap for the item it showed before.
        holder.binding.root.setOnClickListener(view -> {
            if (listener != null) {
                listener.invoke(app);
            }
        });
    }
}
