/*
 * Hosts every form in one Activity. Forms sit in a list used as a stack, and the last one supplies
 * the content view. showForm pushes and shows a form, then dispatches its 创建完毕 event. closeForm
 * removes a form and shows the new top again, or finishes when no form remains. Menu and key
 * callbacks are routed to the top form through EventBinder, and the static instance lets forms
 * reach the activity without holding a reference.
 */
package com.briletec.core.android;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;

import com.briletec.core.components.WebViewComponent;
import com.briletec.core.event.EventBinder;
import com.briletec.core.util.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 承载所有窗口的 Activity：窗口按栈保存，栈顶窗口的布局就是屏幕上的内容。
 */
public class S5dActivity extends Activity {
    private static S5dActivity instance;
    private final List<FormActivity> forms = new ArrayList<>();
    /**
     * Holds the Menu from the latest onCreateOptionsMenu; it is null before the first one.
     */
    private Menu menu;

    public static S5dActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so forms and FilesDir can reach this activity through getInstance; a later
        // onCreate replaces it.
        instance = this;
        AppContext.setContext(this);
    }

    /**
     * 当前在屏幕上的窗口；没有窗口时为 null。
     */
    public FormActivity getTopForm() {
        return forms.isEmpty() ? null : forms.get(forms.size() - 1);
    }

    /**
     * 压入并显示窗口。anim: 0 无动画，1 淡入，2 从左滑入。
     */
    public void showForm(FormActivity form, int anim) {
        // The form is pushed before its view is set, so getTopForm already returns it when the
        // menu is rebuilt and its 创建完毕 handlers run.
        forms.add(form);
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.show();
        }
        setFormContent(form, anim);
        invalidateOptionsMenu();
        EventBinder.dispatch(form, "创建完毕");
    }

    /**
     * 关闭窗口并重新显示它下面的一个；关掉最后一个时结束 Activity。
     */
    public void closeForm(FormActivity form) {
        // List.remove compares with equals and ignores a form that is not in the list. Whatever is
        // then on top is shown again, without animation.
        forms.remove(form);
        FormActivity top = getTopForm();
        if (top == null) {
            finish();
        } else {
            setFormContent(top, 0);
            invalidateOptionsMenu();
        }
    }

    private void setFormContent(FormActivity form, int anim) {
        View view = form.取布局().createView();
        setContentView(view);
        if (anim == 1) {
            view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        } else if (anim == 2) {
            view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
        }
    }

    /**
     * 只在“创建菜单”事件里有效，菜单项被单击时以标题区分。
     */
    public void addMenu(String title) {
        menu.add(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.menu = menu;
        // With an empty stack getTopForm is null, so dispatch returns false and the menu stays
        // empty.
        EventBinder.dispatch(getTopForm(), "创建菜单");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the title reaches handlers, so two items with the same title can't be told apart.
        EventBinder.dispatch(getTopForm(), "菜单项被单击", item.getTitle().toString());
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 有处理方法接手时吞掉按键；没有时返回键像“结束窗口”一样关掉栈顶窗口（关掉最后一个即退出），其余交给系统默认处理
        if (EventBinder.dispatch(getTopForm(), "按下某键", keyCode)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeForm(getTopForm());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5174 是网页文件选择器的请求码
        if (requestCode == 5174 && WebViewComponent.fileUploadCallback != null) {
            WebViewComponent.fileUploadCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // The callback is cleared after one answer, so each chooser request is answered here
            // only once.
            WebViewComponent.fileUploadCallback = null;
        }
    }
}
