/*
 * Repeating timer component: scheduled TimerTick tasks run on the Timer's background thread and
 * post to TimerHandler, which dispatches the timer event.
 */
package com.briletec.core.components;

import android.os.Handler;

import java.util.Timer;

// 定时器组件
public class TimerComponent extends BaseComponent {
    Handler handler;
    private Timer timer;

    public TimerComponent() {
        handler = new TimerHandler(this);
        timer = new Timer();
    }

    /**
     * Each call adds another task to the same Timer; tasks from earlier calls keep running.
     */
    public void startTimer(long period) {
        scheduleTimer(0, period);
    }

    public void scheduleTimer(long delay, long period) {
        timer.schedule(new TimerTick(this), delay, period);
    }
}
