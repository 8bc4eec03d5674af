/*
 * Base of the component types, giving empty default setters for size, position, visibility, title
 * and text so that subclasses override only what applies to them. The default createView gives a
 * fresh hidden view, and getView gives null.
 */
package com.briletec.core.components;

import android.view.View;

import com.briletec.core.android.S5dActivity;

public abstract class BaseComponent {
    public void setWidth(int width) {
    }

    public void setWidthText(String width) {
    }

    public void setHeight(int height) {
    }

    public void setHeightText(String height) {
    }

    /**
     * Each call builds a new View set to GONE, so a component that does not override this takes no
     * space in a layout.
     */
    public View createView() {
        View view = new View(getActivity());
        view.setVisibility(View.GONE);
        return view;
    }

    public void setX(int x) {
    }

    public void setXText(String x) {
    }

    public void setY(int y) {
    }

    public void setYText(String y) {
    }

    public View getView() {
        return null;
    }

    public void setVisible(int visibility) {
    }

    public void setTitle(String title) {
    }

    public void setTextSize2(int size) {
    }

    public void setText2(String text) {
    }

    /**
     * Every component reaches the same activity through S5dActivity.getInstance.
     */
    public S5dActivity getActivity() {
        return S5dActivity.getInstance();
    }
}
