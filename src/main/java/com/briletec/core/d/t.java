package com.briletec.core.d;

import com.briletec.core.util.RandomUtil;

public class t {
    public static int a(int min, int max) { return RandomUtil.randomInt(min, max); }
}
