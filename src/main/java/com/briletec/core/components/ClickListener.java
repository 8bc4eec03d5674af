/*
 * Click handler for any visual component: it first dispatches the owner's click event, then, when
 * a TouchComponent listener is set, passes it the clicked view's id.
 */
package com.briletec.core.components;

import android.view.View;

class ClickListener implements View.OnClickListener {
    final VisualComponent owner;
 ClickListener(VisualComponent owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onClicked();
        if (owner.eventListener != null) {
            owner.eventListener.onClick(v.getId());
        }
    }
}
