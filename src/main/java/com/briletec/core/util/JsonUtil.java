package com.briletec.core.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
  private static JSONObject json = new JSONObject(); // JSON对象
 

  /**
   * 从JSON格式字符串里获取属性
   * 
   * @param jsonStr
   *          JSON格式字符串
   * @param name
   *          属性名
   * @return 属性值
   */

  public static String getString(String jsonStr, String name) {
    // Returns "" if jsonStr is not valid JSON (the constructor throws JSONException) or name is
    // missing (getString throws it).
    String value = "";

    try {
      value = new JSONObject(jsonStr).getString(name);
    } catch (JSONException e) {
    }
    return value;
  }
}
