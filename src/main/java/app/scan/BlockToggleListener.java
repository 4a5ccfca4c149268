/*
 * Click handler for one row: it flips the blocked flag of the app at the position captured when
 * the row was bound, redraws only that row's check icon, then passes the app to the adapter's
 * onItemClick when one is set.
 */
package app.scan;

import android.view.View;

import app.functions.Transform;

import kotlin.jvm.internal.Intrinsics;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.AppInfo;

public final class BlockToggleListener implements View.OnClickListener {
  public final AppListAdapter adapter;
  public final int position;
  public final AppViewHolder holder;

  public BlockToggleListener(AppListAdapter adapter, int position, AppViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    ((AppInfo) adapter.apps.get(this.position)).setBlocked(!((AppInfo) adapter.apps.get(this.position)).isBlocked());
    boolean blocked = ((AppInfo) adapter.apps.get(this.position)).isBlocked();
    holder.binding.checkIcon.setImageResource(blocked ? R.drawable.ic_checked : R.drawable.ic_not_checked);
    Transform listener = adapter.onItemClick;
    // Without a listener the tap only changes the flag and the icon.
    if (listener != null) {
      listener.apply(adapter.apps.get(this.position));
    }
  }
}
