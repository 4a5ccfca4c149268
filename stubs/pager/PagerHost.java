package pager;

/**
 * Stand-in for the pager view the dots indicator follows (dotsindicator's BaseDotsIndicator.Pager,
 * the two members the tree's copy keeps): its current page and its page count.
 */
public interface PagerHost {
    int getCurrentItem();

    int getItemCount();
}
