package statistics;

import android.view.View;

import org.melrador.cleaner.screens.statistics.StatisticsFragment;

/**
 * The statistics screen's clicks: kind 0 is the toolbar's back button, 1 to 3 the period
 * filters.
 */
public final class FilterClickListener implements View.OnClickListener {
    private final StatisticsFragment fragment;
    private final int kind;

    public FilterClickListener(StatisticsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else {
            fragment.onClick(view);
        }
    }
}
