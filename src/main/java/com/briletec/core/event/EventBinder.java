/*
 * bind appends one entry per call under its event name. dispatch calls every entry for that event
 * whose current value is the source object. Entries stay in the static map once added.
 */
package com.briletec.core.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 事件绑定：窗口把“组件名 + 事件名”绑定到名为“组件名$事件名”的 public 方法上。
 */
public final class EventBinder {
    private static final Map<String, List<Binding>> bindings = new HashMap<>();

    public static void bind(Object target, String name, String event) {
        // Binding the same target, name and event twice makes two entries, so the handler runs
        // twice on each dispatch.
        List<Binding> list = bindings.get(event);
        if (list == null) {
            list = new ArrayList<>();
            bindings.put(event, list);
        }
        list.add(new Binding(target, name, event));
    }

    /**
     * 调用该事件下字段值就是 source 的每个绑定；字段在派发时才读，所以之后才创建的对话框也能收到。
     *
     * @return 是否有绑定被调用
     */
    public static boolean dispatch(Object source, String event, Object... args) {
        List<Binding> list = bindings.get(event);
        boolean called = false;
        if (list == null || source == null) {
            return false;
        }
        // 处理方法里可能新建窗口并继续绑定，所以遍历副本
        for (Binding binding : new ArrayList<>(list)) {
            // This compares identity, not equals, so only that exact object matches.
            if (binding.getValue() == source) {
                binding.call(args);
                called = true;
            }
        }
        return called;
    }
}
