package indicator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the adapter observer that R8 merged under this name: kind 1 calls its callback on
 * every change of the adapter's data.
 */
public final class DataChangeObserver extends RecyclerView.AdapterDataObserver {
    private final int kind;
    private final Function0 callback;

    public DataChangeObserver(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onChanged() {
        callback.invoke();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        callback.invoke();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        callback.invoke();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        callback.invoke();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        callback.invoke();
    }
}
