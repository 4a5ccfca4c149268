package viewpager;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Stand-in for the dots indicator's pager attacher; hands on to the library's own attach. */
public final class PagerAttacher {
    public void attach(DotsIndicator indicator, ViewPager2 pager) {
        indicator.setViewPager2(pager);
    }
}
