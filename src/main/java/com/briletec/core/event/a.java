package com.briletec.core.event;

public class a {
    public static void a(Object form, String name, String event) { EventBinder.bind(form, name, event); }
}
