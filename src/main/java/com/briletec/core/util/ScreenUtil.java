/*
 * Reads the screen size in pixels from the default display of the S5dActivity instance, and reads
 * the status bar height from a system dimension resource.
 */
package com.briletec.core.util;

import android.util.DisplayMetrics;

import com.briletec.core.android.S5dActivity;

import java.lang.reflect.Field;

public final class ScreenUtil {

  private static String text = "";

  /**
   * 屏幕宽度
   * 
   * @return 宽度
   */
  public static int getScreenWidth() {
    DisplayMetrics metrics = new DisplayMetrics();
    S5dActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(metrics);

    return metrics.widthPixels;
  }

  /**
   * 屏幕高度
   * 
   * @return 高度
   */
  public static int getScreenHeight() {
    DisplayMetrics metrics = new DisplayMetrics();
    S5dActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(metrics);

    return metrics.heightPixels;

  }

  /**
   * 获取状态栏高度
   * 
   * @return 状态栏高度
   */
  public static int getStatusBarHeight() {
    int height = 0;
    try {
      // The resource id of status_bar_height is read by reflection from the internal dimen class,
      // and the activity's resources then turn it into pixels.
      Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
      Object dimens = dimenClass.newInstance();
      Field field = dimenClass.getField("status_bar_height");
      int resId = Integer.parseInt(field.get(dimens).toString());
      height = S5dActivity.getInstance().getResources()
          .getDimensionPixelSize(resId);
    } catch (Exception e) {
      // Any failure, such as the class or field not being found, leaves height at 0.
      e.printStackTrace();
    }

    return height;
  }



}
