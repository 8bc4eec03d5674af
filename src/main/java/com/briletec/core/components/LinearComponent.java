package com.briletec.core.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.briletec.core.android.S5dActivity;

public class LinearComponent extends VisualComponent {

    @Override
    protected View newView() {
        return new LinearLayout(S5dActivity.getInstance());
    }

    /**
     * Components that are not visual are ignored; cacheLayoutParams runs only after the child view
     * is in this layout.
     */
    public void addChild(BaseComponent child) {
        if (child instanceof VisualComponent) {
            ((LinearLayout) createView()).addView(child.createView());
            ((VisualComponent) child).cacheLayoutParams();
        }
    }

    // -1 and -2 are passed through as MATCH_PARENT and WRAP_CONTENT
    public void addChildWithSize(VisualComponent child, int width, int height) {
        int w, h;
        // -1 and -2 pass through unchanged; any other value, including 0, is converted with
        // dpToPx.
        w = width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT ? width : dpToPx(width);
        h = height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT ? height : dpToPx(height);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, h);
        ((LinearLayout) createView()).addView(child.createView(), p);
        child.cacheLayoutParams();
    }
}
