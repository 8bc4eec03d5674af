package com.briletec.core.util;

public class p {
    public static int a(Object[] objArr) { return ArrayUtil.length(objArr); }
}
