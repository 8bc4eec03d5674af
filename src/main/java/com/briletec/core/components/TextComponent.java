/*
 * Text-showing component built on a TextView: each setter stores its value in a field and applies
 * it to the view from getView, while the string overloads parse their argument first and delegate.
 * The view already exists when this constructor runs, since the base constructor created it
 * through newView.
 */
package com.briletec.core.components;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

// 文本显示组件，带文字相关属性设置
public class TextComponent extends VisualComponent {
    public boolean spareR;
    public int textColor;

    public String text;
    public String extraText;
    private boolean boldState;
    public boolean bold;
    public float textSize;
    private AssetManager assetManager;
    public boolean spareS;

    @Override
    protected View newView() {
        return new TextView(getActivity());
    }

    public TextComponent() {
        this.spareR = false;
        this.text = "";
        this.extraText = "";
        this.bold = false;
        // Only the field is set here; the view keeps its own size until setTextSize.
        this.textSize = 15;
        this.spareS = false;
        this.assetManager = getActivity().getResources().getAssets();
    }

    public void setTextColor(int color) {
        textColor = color;
        ((TextView) getView()).setTextColor(color);
    }

    public void setText(String text) {
        this.text = text;
        ((TextView) getView()).setText(text);
    }

    /**
     * Reads from the view, not the text field, so text put on the TextView by other means is
     * returned too.
     */
    public String getText() {
        return ((TextView) getView()).getText().toString();
    }

    /**
     * Float.parseFloat throws NumberFormatException for text such as "15sp"; "15" becomes 15.0.
     */
    public void setTextSize(String value) {
        setTextSize(Float.parseFloat(value));
    }

    public void setBold(boolean bold) {
        this.bold = bold;


        this.boldState = bold;


        // Only the fake-bold flag is set or cleared; the paint's other flags, such as
        // anti-aliasing, stay.
        if (bold) {
            ((TextView) getView())
                    .getPaint().setFlags(((TextView) getView()).getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        } else {
            ((TextView) getView())
                    .getPaint().setFlags(((TextView) getView()).getPaint().getFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
        }
    }

    /**
     * TextView.setTextSize(float) takes scaled pixels (sp), so 15 follows the user's font-size
     * setting.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        ((TextView) getView()).setTextSize(textSize);
    }

    public void setSingleLine(boolean singleLine) {
        ((TextView) getView()).setSingleLine(singleLine);
    }

    /**
     * Color.parseColor takes forms such as "#FF0000" or "#80FF0000" and throws
     * IllegalArgumentException for unknown text.
     */
    public void setTextColor(String color) {
        setTextColor(Color.parseColor(color));
    }


}
