package com.briletec.core.components;

import android.view.View;
import android.widget.LinearLayout;

import com.briletec.core.android.S5dActivity;

public class LinearComponent extends VisualComponent {

    @Override
    protected View newView() {
        return new LinearLayout(S5dActivity.getInstance());
    }

    /**
     * Components that are not visual are ignored; onAttached runs only after the child view is in
     * this layout.
     */
    public void addChild(BaseComponent com) {
        if (com instanceof VisualComponent) {
            ((LinearLayout) createView()).addView(((VisualComponent) com).createView());
            ((VisualComponent) com).cacheLayoutParams();
        }
    }

    // -1 and -2 are passed through as MATCH_PARENT and WRAP_CONTENT
    public void addChildWithSize(VisualComponent com, int width, int height) {
        int w, h;
        // -1 and -2 pass through unchanged; any other value, including 0, is converted with
        // dpToPx.
        w = width == -1 ? -1 : width == -2 ? -2 : dpToPx(width);
        h = height == -1 ? -1 : height == -2 ? -2 : dpToPx(height);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, h);
        ((LinearLayout) createView()).addView(com.createView(), p);
        com.cacheLayoutParams();
    }
}
