/*
 * Handles clicks and long clicks on one row of a template list. Each event first tells the list
 * the stored row position, then calls the row component's own handler, then its eventListener if
 * one is set. setPosition lets a recycled row report its new position.
 */
package com.briletec.core.components;

import android.view.View;

class ItemListener implements View.OnClickListener, View.OnLongClickListener {
    private int pos;
    private ListComponent listener;
    /**
     * Holds whatever tag the view had before this listener took its place.
     */
    public Object tag;
    private VisualComponent component;
    final TemplateAdapter adapter;

    public ItemListener(final TemplateAdapter adapter, ListComponent list, VisualComponent component, int pos) {
        this.adapter = adapter;
        listener = list;
        this.component = component;
        this.pos = pos;
    }

    public void setPosition(int pos) {
        this.pos = pos;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) listener.onItemClick(pos);
        component.onClicked();
        if (component.eventListener != null) component.eventListener.onClick(view.getId());
    }

    @Override
    public boolean onLongClick(View view) {
        if (listener != null) listener.onItemLongClick(pos);
        component.onLongPress();
        if (component.eventListener != null) component.eventListener.onLongPress(view.getId());
        // Returning true consumes the long click, so no ordinary click follows it.
        return true;
    }

}
