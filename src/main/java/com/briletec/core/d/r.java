package com.briletec.core.d;

import com.briletec.core.util.StringUtil;

public class r {
    public static String[] a(String str, String regex) { return StringUtil.split(str, regex); }
}
