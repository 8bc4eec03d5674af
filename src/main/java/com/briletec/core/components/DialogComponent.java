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

    public void a(String title) { setTitle2(title); }

    public DialogComponent setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public void a(boolean cancelable) { setCancelable(cancelable); }

    /**
     * Each call creates a new dialog from the builder's current settings.
     */
    public void show() {
        this.dialog = builder.create();
        dialog.show();
    }

    public void a() { show(); }

    public DialogComponent setMessage(String mess) {
        builder.setMessage(mess);
        return this;
    }

    public void b(String mess) { setMessage(mess); }

    /**
     * show must be called first, otherwise dialog is still null here.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public void b() { dismiss(); }

    /**
     * Setters return this so calls can be chained before show.
     */
    public DialogComponent setPositiveButton(String btn) {
        builder.setPositiveButton(btn, new PositiveClickListener(this));
        return this;
    }

    public void c(String btn) { setPositiveButton(btn); }

    public DialogComponent setNegativeButton(String btn) {
        builder.setNegativeButton(btn, new NegativeClickListener(this));
        return this;
    }

    public void d(String btn) { setNegativeButton(btn); }
}
