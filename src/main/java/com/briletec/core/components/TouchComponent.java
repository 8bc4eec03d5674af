package com.briletec.core.components;

import com.briletec.core.event.EventBinder;

/**
 * Each touch callback forwards its arguments, in the same order, to the handlers bound to the
 * event name passed to EventBinder.dispatch.
 */
public class TouchComponent extends BaseComponent {
    public void onClick(int view) {
        EventBinder.dispatch(this, "被单击", view);
    }

    public void onPress(int x, int y, int which) {
        EventBinder.dispatch(this, "被按下", x, y, which);
    }

    public void onMove(int x, int y, int firstX, int firstY, int which) {
        EventBinder.dispatch(this, "被移动", x, y, firstX, firstY, which);
    }

    public void onLongPress(int view) {
        EventBinder.dispatch(this, "被长按", view);
    }

    public void onFling(int view, int flingSpeed, int which) {
        EventBinder.dispatch(this, "被弹起", view, flingSpeed, which);
    }

}
