/*
 * Turns ListView scroll callbacks into top, bottom, up and down events on the owning
 * ListComponent, sent only once a scroll comes to rest. In the idle state, onScrollStateChanged
 * turns the owner's scrollSettled flag on around a replayed onScroll call. onScroll then compares
 * the first visible position with the one saved at the last stop.
 */
package com.briletec.core.components;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    final ListComponent owner;
    final ListView listView;
    private int lastFirst; // 上次停下时第一个可见的位置

    ListScrollListener(ListComponent owner, ListView listView) {
        this.owner = owner;
        this.listView = listView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Edge and direction events fire only when a scroll comes to rest: onScrollStateChanged
        // calls this in the idle state with scrollSettled on; the list's own calls send nothing.
        if (owner.scrollSettled) {
            if (firstVisibleItem == 0) {
                View firstRow = listView.getChildAt(0);
                if (firstRow != null) {
                    // Top is reported only when row 0 is visible and its top edge sits exactly at
                    // the list's top, so a first row scrolled partway out sends nothing.
                    if (firstRow.getTop() == 0) {
                        owner.onScrollTop();
                    }
                }
            } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
                View lastRow = listView.getChildAt(listView.getChildCount() - 1);
                if (lastRow != null) {
                    // Bottom needs the last item visible and the last child's bottom flush with
                    // the list height; for example, first 7 plus 5 visible equals 12 in total, and
                    // then that child's bottom must equal getHeight.
                    if (lastRow.getBottom() == listView.getHeight()) {
                        owner.onScrollBottom();
                    }
                }
            }
            // Direction is judged by position alone: a stop at 3 followed by a stop at 5 sends
            // down, while a scroll that ends with the same first row sends no direction.
            if (firstVisibleItem < lastFirst) {
                owner.onScrollUp();
            } else if (firstVisibleItem > lastFirst) {
                owner.onScrollDown();
            }
            lastFirst = firstVisibleItem;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                owner.scrollSettled = true;
                // The number of child views serves as the visible item count.
                onScroll(view, view.getFirstVisiblePosition(), view.getChildCount(), view.getCount());
                owner.scrollSettled = false;
                break;
            default:
                owner.scrollSettled = false;
                break;
        }
    }
}
