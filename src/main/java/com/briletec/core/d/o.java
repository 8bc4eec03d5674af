package com.briletec.core.d;

import com.briletec.core.util.CommonUtil;

public class o {
    public static String a(Object value) { return CommonUtil.toText(value); }
    public static int b(Object value) { return CommonUtil.toInt(value); }
    public static void c(Object value) { CommonUtil.toast(value); }
    public static void a() { CommonUtil.exitApp(); }
}
