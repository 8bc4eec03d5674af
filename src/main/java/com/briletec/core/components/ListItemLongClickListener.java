/*
 * Passes a ListView item long click on to the owning ListComponent as a position.
 */
package com.briletec.core.components;

import android.view.View;
import android.widget.AdapterView;

class ListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ListComponent owner;

    ListItemLongClickListener(ListComponent owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        owner.onItemLongClick(position);
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

}
