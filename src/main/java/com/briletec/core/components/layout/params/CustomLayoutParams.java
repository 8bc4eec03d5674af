/*
 * Adds nothing to ViewGroup.LayoutParams: width and height go straight to the base constructor.
 */
package com.briletec.core.components.layout.params;

import android.view.ViewGroup;

// 自定义布局使用的布局参数
public class CustomLayoutParams extends ViewGroup.LayoutParams {
    public CustomLayoutParams(int width, int height) {
        super(width, height);
    }
}
