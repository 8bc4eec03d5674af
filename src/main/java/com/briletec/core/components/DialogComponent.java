/*
 * Wraps an AlertDialog.Builder made on S5dActivity's instance. The setters configure the builder
 * and return this for chaining, and show builds and displays the dialog. The positive and negative
 * buttons report presses as named events through their listener classes.
 */
package com.briletec.core.components;

import android.app.AlertDialog;

import com.briletec.core.android.S5dActivity;

// 对话框
public class DialogComponent extends BaseComponent {
    private static Integer[] itemsCache = null;
    private static String textD = "";
    private static String textE = "";
    private AlertDialog dialog;
    private static int counter = 0;
    private AlertDialog.Builder builder;
    private static String textF = "";

    public DialogComponent() {
        super();
        builder = new AlertDialog.Builder(S5dActivity.getInstance());
    }

    public DialogComponent setTitle2(String title) {
        builder.setTitle(title);
        return this;
    }

    public DialogComponent setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /**
     * Each call creates a new dialog from the builder's current settings and keeps only the latest
     * in dialog, so setters called after show affect only the next show.
     */
    public void show() {
        this.dialog = builder.create();
        dialog.show();
    }

    public DialogComponent setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    /**
     * dialog is only assigned by show, so calling this first throws NullPointerException.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public DialogComponent setPositiveButton(String label) {
        builder.setPositiveButton(label, new PositiveClickListener(this));
        return this;
    }

    public DialogComponent setNegativeButton(String label) {
        builder.setNegativeButton(label, new NegativeClickListener(this));
        return this;
    }
}
