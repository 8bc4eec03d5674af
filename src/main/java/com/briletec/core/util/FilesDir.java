/*
 * S5dActivity.onCreate must have run first, since the path comes from the static instance.
 */
package com.briletec.core.util;

import com.briletec.core.android.S5dActivity;

public class FilesDir {
    // 游戏存档与音乐副本所在的目录
    public static String getPath() { return S5dActivity.getInstance().getFilesDir().getAbsolutePath(); }
}
