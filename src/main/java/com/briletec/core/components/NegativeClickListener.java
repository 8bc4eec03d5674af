/*
 * Handler for the dialog's negative button: each press dispatches "按钮2被单击" for the owning
 * DialogComponent through EventBinder.
 */
package com.briletec.core.components;

import android.content.DialogInterface;

import com.briletec.core.event.EventBinder;

class NegativeClickListener implements DialogInterface.OnClickListener {
    final DialogComponent owner;
 NegativeClickListener(DialogComponent owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventBinder.dispatch(owner, "按钮2被单击");
    }
}
