/*
 * Runs on the Timer thread and only posts an empty message to the owner's handler.
 */
package com.briletec.core.components;

import java.util.TimerTask;

class TimerTick extends TimerTask {
    final TimerComponent owner;
    TimerTick(TimerComponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handler.sendEmptyMessage(0);
    }
}
