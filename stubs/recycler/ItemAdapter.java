package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in name: RecyclerView.Adapter, with onBindViewHolder and onCreateViewHolder under the
 * names bindHolder and createHolder.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {

    public void bindHolder(ItemHolder holder, int position) {
    }

    public ItemHolder createHolder(RecyclerView parent, int viewType) {
        throw new UnsupportedOperationException("createHolder has not been implemented");
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder((RecyclerView) parent, viewType);
    }

    /** Redraws every row. */
    public void notifyChanged() {
        notifyDataSetChanged();
    }
}
