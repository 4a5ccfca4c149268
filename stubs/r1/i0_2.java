package r1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView.Adapter under its shrunk name and members (a = getItemCount,
 * c = getItemViewType, e = onBindViewHolder, f = onCreateViewHolder).
 */
public abstract class i0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void e(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder f(RecyclerView parent, int viewType);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        e(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }
}
