/*
 * Passes a ListView item click on to the owning ListComponent as a position, which the owner sends
 * out as an item-clicked event.
 */
package com.briletec.core.components;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ListComponent owner;

    ListItemClickListener(ListComponent owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.onItemClick(position);
    }
}
