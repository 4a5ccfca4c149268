package indicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pager.PagerHost;

/**
 * Stand-in for dotsindicator's attacher base (DotsIndicatorAttacher, which version 4.2 lacks):
 * setup hands the indicator a pager built from the attachable and redraws the dots when the
 * adapter's data changes.
 */
public abstract class DotsIndicatorAttacher {
    public DotsIndicatorAttacher(int kind) {
    }

    public abstract void attach(Object attachable, Object adapter, Function0 onChanged);

    public abstract RecyclerView.Adapter getAdapter(Object attachable);

    public abstract PagerHost create(Object attachable, Object adapter);

    public final void setup(BaseDotsIndicator indicator, Object attachable) {
        RecyclerView.Adapter adapter = getAdapter(attachable);
        if (adapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager before initializing the dots indicator");
        }
        attach(attachable, adapter, () -> {
            indicator.post(indicator::refreshDots);
            return Unit.INSTANCE;
        });
        PagerHost host = create(attachable, adapter);
        ViewPager2 pager = (ViewPager2) attachable;
        indicator.setPager(new BaseDotsIndicator.Pager() {
            private ViewPager2.OnPageChangeCallback callback;

            @Override
            public boolean isNotEmpty() {
                return host.getItemCount() > 0;
            }

            @Override
            public int getCurrentItem() {
                return host.getCurrentItem();
            }

            @Override
            public boolean isEmpty() {
                return host.getItemCount() == 0;
            }

            @Override
            public int getCount() {
                return host.getItemCount();
            }

            @Override
            public void setCurrentItem(int item, boolean smoothScroll) {
                pager.setCurrentItem(item, smoothScroll);
            }

            @Override
            public void removeOnPageChangeListener() {
                if (callback != null) {
                    pager.unregisterOnPageChangeCallback(callback);
                }
            }

            @Override
            public void addOnPageChangeListener(OnPageChangeListenerHelper helper) {
                callback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        helper.onPageScrolled(position, positionOffset);
                    }
                };
                pager.registerOnPageChangeCallback(callback);
            }
        });
        indicator.refreshDots();
    }
}
