/*
 * Handler for the dialog's positive button: each press dispatches "按钮1被单击" for the owning
 * DialogComponent through EventBinder.
 */
package com.briletec.core.components;

import android.content.DialogInterface;

import com.briletec.core.event.EventBinder;

class PositiveClickListener implements DialogInterface.OnClickListener {
    final DialogComponent owner;
    PositiveClickListener(DialogComponent owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventBinder.dispatch(owner, "按钮1被单击");
    }
}
