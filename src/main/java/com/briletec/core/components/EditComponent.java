/*
 * Wraps an editable text field. newView builds an EditText whose text watcher passes every change
 * to onTextChanged, which sends the content-changed event through EventBinder with the current
 * text. setHint stores the hint and also applies it to the field, and onClick passes view clicks
 * on to onClicked.
 */
package com.briletec.core.components;

import android.content.res.AssetManager;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.event.EventBinder;

public class EditComponent extends TextComponent implements View.OnClickListener {

    public String hint = "";
    public int minLength = 0;
    public int maxLength = 0;
    private AssetManager assetManager = S5dActivity.getInstance().getResources().getAssets();

    public EditComponent() {

    }

    @Override
    protected View newView() {
        EditText editText = new EditText(S5dActivity.getInstance());
        // Only onTextChanged does work; it runs on each edit and gets the whole current text, so
        // one event goes out per change.
        editText.addTextChangedListener(new android.text.TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditComponent.this.onTextChanged(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        return editText;
    }

    public void onTextChanged(String text) {
        EventBinder.dispatch(this, "内容被改变", text);
    }


    public void setHint(String hint) {
        this.hint = hint;
        ((EditText) createView()).setHint(hint);
    }

    @Override
    public void onClick(View view) {
        onClicked();
    }

}
