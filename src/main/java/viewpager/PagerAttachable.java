/*
 * Adapts a ViewPager2 to the dots indicator attacher. It reads the pager's adapter, wraps the
 * pager in a PagerState, and registers a DataChangeObserver that carries the supplied callback on
 * the adapter. Arguments arrive as Object and are cast first, so a value of the wrong type throws
 * ClassCastException before the not-null check runs.
 */
package viewpager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import indicator.DotsIndicatorAttacher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import indicator.DataChangeObserver;

public final class PagerAttachable extends DotsIndicatorAttacher {
    public PagerAttachable() {
        super(0);
    }

    @Override
    public final void attach(Object attachable, Object adapter, Function0 callback) {
        ViewPager2 viewPager2 = (ViewPager2) attachable;
        RecyclerView.Adapter pagerAdapter = (RecyclerView.Adapter) adapter;
        Intrinsics.checkNotNullParameter(viewPager2, "attachable");
        DataChangeObserver adapterObserver = new DataChangeObserver(1, callback);
        pagerAdapter.registerAdapterDataObserver(adapterObserver);
    }

    @Override
    public final RecyclerView.Adapter getAdapter(Object attachable) {
        ViewPager2 viewPager2 = (ViewPager2) attachable;
        Intrinsics.checkNotNullParameter(viewPager2, "attachable");
        return viewPager2.getAdapter();
    }

    @Override
    public final PagerState create(Object attachable, Object adapter) {
        ViewPager2 viewPager2 = (ViewPager2) attachable;
        Intrinsics.checkNotNullParameter(viewPager2, "attachable");
        return new PagerState(viewPager2);
    }
}
