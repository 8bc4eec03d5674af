/*
 * Wraps an AbsoluteLayout as a visual component: newView builds the layout, and addChild puts each
 * visual child's view into it and then caches that child's layout params.
 */
package com.briletec.core.components;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;

import com.briletec.core.android.S5dActivity;

public class AbsoluteComponent extends VisualComponent {

    private WindowManager windowManager = (WindowManager) S5dActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);

    public AbsoluteComponent() {

    }

    @Override
    protected View newView() {
        return new AbsoluteLayout(S5dActivity.getInstance());
    }

    /**
     * Children that are not visual are skipped; cacheLayoutParams runs only after the child's view
     * is in this layout.
     */
    public void addChild(BaseComponent child) {
        if (child instanceof VisualComponent) {
            ((AbsoluteLayout) createView()).addView(child.createView());
            ((VisualComponent) child).cacheLayoutParams();
        }
    }

}
