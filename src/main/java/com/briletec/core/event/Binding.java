package com.briletec.core.event;

import com.briletec.core.util.CommonUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Resolves, by reflection, the handler method and the component field on the target object.
 */
class Binding {
    Object target;
    private Method method;
    private Field field;

    // Event handlers are public methods named "<component>$<event>"
    Binding(Object target, String comName, String event) {
        this.target = target;
        Class cls = target.getClass();
        // Only the first public method with a matching name is kept; if none matches, method stays
        // null.
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(comName + "$" + event)) {
                method = m;
                break;
            }
        }
        // getValue returns null when no public field has the component's name.
        try {
            field = cls.getField(comName);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    public Object getValue() {
        Object val = null;
        if (field != null)
            try {
                val = field.get(target);
            } catch (IllegalAccessException e) {
            }
        return val;
    }

    public void call(Object... args) {
        // A binding whose target has no handler method does nothing.
        if (method == null) {
            return;
        }
        try {
            method.invoke(target, args);
        } catch (Exception e) {
            // Event handlers, whose names contain "$", are shown as component:event; other methods
            // are shown by name. A handler's own exception is shown, else the call's (such as wrong
            // arguments).
            CommonUtil.alert("错误", (method.getName().contains("$") ? "事件: " + method.getName().replace("$", ":") + "\n" : "方法: " + method.getName() + "\n") + "错误: " + (e.getCause() != null ? e.getCause() : e).getMessage());
            e.printStackTrace();
        }
    }
}
