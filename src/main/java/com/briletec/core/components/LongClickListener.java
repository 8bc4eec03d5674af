/*
 * Long-press handler: dispatches the owner's long-press event, passes the view id to any
 * TouchComponent listener, and returns true so the press counts as consumed and no click follows.
 */
package com.briletec.core.components;

import android.view.View;

class LongClickListener implements View.OnLongClickListener {
    final VisualComponent owner;
 LongClickListener(VisualComponent owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.onLongPress();
        if (owner.eventListener != null) {
            owner.eventListener.onLongPress(owner.view.getId());
        }
        return true;
    }
}
