/*
 * Handler made by TimerComponent without a Looper argument, so it runs on the thread that built
 * the component; each message, whatever its content, dispatches one "定时事件" event for the owner.
 */
package com.briletec.core.components;

import android.os.Handler;
import android.os.Message;

import com.briletec.core.event.EventBinder;

class TimerHandler extends Handler {
    final TimerComponent timerOwner;
    TimerHandler(TimerComponent owner) {
        this.timerOwner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 回调事件
        EventBinder.dispatch(timerOwner, "定时事件");
    }
}
