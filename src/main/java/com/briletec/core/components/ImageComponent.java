/*
 * Image component whose view is a plain ImageView on S5dActivity's instance; a static table maps
 * the numbers 0 to 6 to ImageView scale types, and the constructor sets the image defaults.
 */
package com.briletec.core.components;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.briletec.core.android.S5dActivity;

// 可视化组件：图片视图
public class ImageComponent extends VisualComponent {

    @Override
    protected View newView() {
        return new ImageView(S5dActivity.getInstance());
    }

    /**
     * Filled once by the static block below; scaleMode's default 0 corresponds to CENTER here, and
     * 5 to FIT_XY.
     */
    private static SparseArray scaleTypes = new SparseArray();
    public String imagePath;
    public boolean imageFlag;
    public int rotation;
    public int imageAlpha;
    public int scaleMode;

    static {
        scaleTypes.put(0, ImageView.ScaleType.CENTER);
        scaleTypes.put(1, ImageView.ScaleType.CENTER_CROP);
        scaleTypes.put(2, ImageView.ScaleType.CENTER_INSIDE);
        scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
        scaleTypes.put(4, ImageView.ScaleType.FIT_END);
        scaleTypes.put(5, ImageView.ScaleType.FIT_XY);
        scaleTypes.put(6, ImageView.ScaleType.MATRIX);
    }

    /**
     * Runs after the base constructor has already built the view through newView.
     */
    public ImageComponent() {
        this.imagePath = "";
        this.imageFlag = true;
        this.rotation = 0;
        this.imageAlpha = 255;
        this.scaleMode = 0;
    }

}
