package com.briletec.core.util;

import com.briletec.core.android.S5dActivity;

public class n {
    // 游戏存档与音乐副本所在的目录
    public static String a() { return S5dActivity.getInstance().getFilesDir().getAbsolutePath(); }
}
