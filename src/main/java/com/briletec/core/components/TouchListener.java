/*
 * Each down, move and up goes first to the owning component's own hooks, then to its eventListener
 * with the pointer id when a listener is set. The down point is kept so that moves and the final
 * speed are measured from the start of the gesture.
 */
package com.briletec.core.components;

import android.view.MotionEvent;
import android.view.View;

/**
 * 把按下、移动、弹起交给组件，并转给组件的事件监听器。返回 false，单击照常触发。
 */
class TouchListener implements View.OnTouchListener {
    final VisualComponent owner;
    private int firstX;
    private int firstY;

    TouchListener(VisualComponent owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Only the masked DOWN, MOVE and UP cases are handled, so POINTER_DOWN and POINTER_UP
        // events from extra fingers are skipped.
        int which = event.getPointerId(event.getActionIndex());
        TouchComponent listener = owner.eventListener;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                firstX = x;
                firstY = y;
                owner.onTouchDown(x, y);
                if (listener != null) listener.onPress(x, y, which);
                break;
            case MotionEvent.ACTION_MOVE:
                owner.onTouchMove(x, y, firstX, firstY);
                if (listener != null) listener.onMove(x, y, firstX, firstY, which);
                break;
            case MotionEvent.ACTION_UP:
                owner.onTouchUp(x, y);
                if (listener != null) {
                    // 速度：从按下到弹起每秒移动的像素
                    long time = Math.max(1, event.getEventTime() - event.getDownTime());
                    // For example, 300 px across and 400 px down in 250 ms gives hypot 500, and
                    // 500 × 1000 / 250 = 2000 px/s. The max with 1 keeps the divisor positive when
                    // down and up share a timestamp.
                    listener.onFling(v.getId(), (int) (Math.hypot(x - firstX, y - firstY) * 1000 / time), which);
                }
                break;
        }
        return false;
    }
}
