/*
 * Static helpers that turn values into text and show it. stringify serves toText, alert and toast,
 * which show text in a DialogComponent or in a short Toast on the S5dActivity instance. There are
 * also helpers to end the process, open a URL in a viewing activity and convert a value to int.
 */
package com.briletec.core.util;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.components.DialogComponent;
import com.briletec.core.exception.CoreException;

import java.lang.reflect.Array;

/**
 * 一些常用工具操作
 *
 */
public final class CommonUtil {

	private static String stringify(Object obj) {
		String txt = null;
		// Boolean is checked first and shown as 真 or 假; null is shown as "null".
		if (Boolean.TRUE.equals(obj)) {
			txt = "真";
		} else if (Boolean.FALSE.equals(obj)) {
			txt = "假";
		} else if (obj instanceof String) {
			txt = (String) obj;
		} else if (obj instanceof Integer) {
			txt = String.valueOf(obj);
		} else if (obj != null && obj.getClass().isArray()) {
			// Arrays of primitives, such as int[], are read the same way as Object[].
			int length = Array.getLength(obj);

			// For example, new int[]{7, 8} gives the array's own toString, then a line [0]:7 and a
			// line [1]:8, each followed by an empty line.
			StringBuilder sb = new StringBuilder();
			sb.append(obj);
			for (int i = 0; i < length; i++) {
				sb.append("\n[").append(i).append("]:").append(Array.get(obj, i)).append("\n");
			}
			txt = sb.toString();
		} else {
			txt = String.valueOf(obj);
		}

		return txt;
	}

    /**
     * 退出程序
     */
    public static void exitApp() {
        // This kills the process directly, so activities are not finished and their lifecycle
        // callbacks do not run.
        android.os.Process.killProcess(android.os.Process.myPid()); // 结束进程
    }

    /**
     * 转成字符串
     */
    public static String toText(Object obj) {
        return stringify(obj);
    }
    /**
     * 显示吐司
     * 
     * @param message
     *            消息内容
     */
    private static void showToast(CharSequence message) {
        Toast.makeText(S5dActivity.getInstance(), message, Toast.LENGTH_SHORT).show();
    }



    /**
     * 显示对话框
     */
	public static void alert(Object title, Object message) {
    	showDialog(stringify(title), stringify(message));
    }

    /**
     * 打开网址
     */
    public static void openUrl(String url) {
        // ACTION_VIEW with the parsed URI lets the system choose which app handles it, such as a
        // browser for an http address.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        S5dActivity.getInstance().startActivity(intent);
    }

    private static void showDialog(String title, String message) {
        new DialogComponent().setTitle2(title).setMessage(message).setPositiveButton("确定").show();
    }


    /**
     * 转成整形
     */
    public static int toInt(Object value) {
		try {

			// Numbers are truncated by intValue, so 3.9 gives 3; null and other types give 0.
			if (value instanceof Number) {
				return ((Number) value).intValue();
			} else if (value instanceof String) {
				// A string that parseInt rejects, such as "1.5", throws NumberFormatException,
				// which is caught below and becomes CoreException.
				return Integer.parseInt((String) value);
			} else {
				return 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new CoreException("到整数( 错误，因为该值无法转换为整数");
		}

	}

    /**
     * 显示短信息
     */
	public static void toast(Object value) {
		showToast(stringify(value));
	}
}
