/*
 * Each touch callback sends a named event through EventBinder on this component, with its
 * arguments in the same order. Click and long press carry the view id, press and move carry
 * coordinates and which, and fling adds a speed.
 */
package com.briletec.core.components;

import com.briletec.core.event.EventBinder;

public class TouchComponent extends BaseComponent {
    public void onClick(int viewId) {
        EventBinder.dispatch(this, "被单击", viewId);
    }

    public void onPress(int x, int y, int which) {
        EventBinder.dispatch(this, "被按下", x, y, which);
    }

    public void onMove(int x, int y, int firstX, int firstY, int which) {
        EventBinder.dispatch(this, "被移动", x, y, firstX, firstY, which);
    }

    public void onLongPress(int viewId) {
        EventBinder.dispatch(this, "被长按", viewId);
    }

    public void onFling(int viewId, int flingSpeed, int which) {
        EventBinder.dispatch(this, "被弹起", viewId, flingSpeed, which);
    }

}
