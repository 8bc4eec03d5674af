/*
 * Subclasses build a component tree in initForm and pass it to addView, and S5dActivity creates
 * views from that tree whenever the form becomes the top of its stack. Navigation, menu and title
 * helpers all go through the static S5dActivity instance, so that activity must already be
 * created.
 */
package com.briletec.core.android;

import android.app.ActionBar;

import com.briletec.core.components.ComponentContainer;
import com.briletec.core.components.VisualComponent;

import java.lang.reflect.Field;

/**
 * 窗口：不是 Activity，而是由 S5dActivity 显示的一个界面对象。
 */
public abstract class FormActivity {
    private VisualComponent layout;

    /**
     * 构造时就调用 initForm，行布局在 TemplateAdapter 派发“正在创建”之前已经绑定好事件。
     */
    public FormActivity() {
        // This runs before any subclass field initializers, so a field set inside initForm must
        // not have its own initializer, or that initializer overwrites it afterwards.
        initForm();
    }

    public abstract void initForm();

    public void addView(VisualComponent com) {
        layout = com;
    }

    public VisualComponent 取布局() {
        return layout;
    }

    /**
     * 每个 public 可视化组件字段按字段名放入容器。
     */
    public ComponentContainer 取组件容器() {
        ComponentContainer container = new ComponentContainer();
        // getFields sees only public fields, including inherited ones. A public component field
        // that is still null is passed in as null.
        for (Field field : getClass().getFields()) {
            if (VisualComponent.class.isAssignableFrom(field.getType())) {
                try {
                    container.putComponent(field.getName(), (VisualComponent) field.get(this));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return container;
    }

    public void 切换窗口(FormActivity form) {
        切换窗口(form, 0);
    }

    public void 切换窗口(FormActivity form, int anim) {
        S5dActivity.getInstance().showForm(form, anim);
    }

    public void 结束窗口() {
        S5dActivity.getInstance().closeForm(this);
    }

    public void 添加菜单(String title) {
        S5dActivity.getInstance().addMenu(title);
    }

    public void 隐藏标题栏() {
        ActionBar bar = S5dActivity.getInstance().getActionBar();
        if (bar != null) {
            bar.hide();
        }
    }

    public void 标题(String text) {
        S5dActivity.getInstance().setTitle(text);
    }
}
