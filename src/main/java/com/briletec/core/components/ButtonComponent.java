/*
 * Button variant of the text component: newView makes a Button on S5dActivity's instance and
 * attaches a ButtonClickListener that routes clicks to onClicked.
 */
package com.briletec.core.components;

import android.view.View;
import android.widget.Button;

import com.briletec.core.android.S5dActivity;

// 按钮组件
public class ButtonComponent extends TextComponent {
    @Override
    protected View newView() {
        Button btn = new Button(S5dActivity.getInstance());
        btn.setOnClickListener(new ButtonClickListener(this));
        return btn;
    }
}
