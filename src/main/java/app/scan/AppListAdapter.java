/*
 * Shows each AppInfo in apps as a row with its icon, its title and a checked or unchecked icon for
 * its blocked flag. Every bound row gets a BlockToggleListener, which flips that flag and reports
 * the app to onItemClick.
 */
package app.scan;

import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.functions.Transform;

import databinding.ItemAppBinding;

import kotlin.collections.EmptyList;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.AppInfo;

/** {@link RecyclerView.Adapter} implementation which displays the apps and their blocked state in a list. */
public final class AppListAdapter extends RecyclerView.Adapter {
  public Transform onItemClick;
  /**
   * Starts as an empty list, so getItemCount returns 0 until the list is replaced.
   */
  public List apps = EmptyList.INSTANCE;

  @Override
  public final int getItemCount() {
    return apps.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AppViewHolder appViewHolder = (AppViewHolder) holder;
    ItemAppBinding binding = appViewHolder.binding;
    ((ShapeableImageView) binding.icon).setImageDrawable(((AppInfo) apps.get(position)).getIcon());
    String title = ((AppInfo) apps.get(position)).getTitle();
    binding.title.setText(title);
    int checkIconRes = ((AppInfo) apps.get(position)).isBlocked() ?
          R.drawable.ic_checked : R.drawable.ic_not_checked;
    binding.checkIcon.setImageResource(checkIconRes);

    // A new listener is set on every bind and replaces the one a recycled row held, so a tap acts
    // on the position that was just bound.
    BlockToggleListener listener = new BlockToggleListener(this, position, appViewHolder);
    binding.root.setOnClickListener(listener);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new AppViewHolder(ItemAppBinding.inflate(inflater, parent));
  }
}
