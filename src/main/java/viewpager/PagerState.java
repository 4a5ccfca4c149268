/*
 * Wraps a pager view to report its current position and item count, casting the stored ViewGroup
 * to ViewPager2 on every call.
 */
package viewpager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import pager.PagerHost;

public final class PagerState implements PagerHost {

    public final ViewGroup view;
    public Object tag;

    public PagerState(ViewGroup view) {
        this.view = view;
    }

    @Override
    public final int getCurrentItem() {
        return ((ViewPager2) this.view).getCurrentItem();
    }

    @Override
    public final int getItemCount() {
        RecyclerView.Adapter pagerAdapter = ((ViewPager2) this.view).getAdapter();
        return pagerAdapter != null ? pagerAdapter.getItemCount() : 0;
    }
}
