/*
 * Click listener that forwards each click to its ButtonComponent's onClicked, passing on nothing
 * about the view.
 */
package com.briletec.core.components;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final ButtonComponent owner;
    ButtonClickListener(ButtonComponent owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onClicked();
    }
}
