package com.briletec.core.util;

import android.os.AsyncTask;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Http帮助器
 *
 */
public class HttpHelper {
  public static HashMap cache = new HashMap();

  /**
   * Get方式返回值
   * 
   * @param url
   *            网址
   * @param callback
   *            带有如何处理返回值逻辑的回调对象
   */
   public static HttpTask get(String url, LoadCallback callback) {
    // THREAD_POOL_EXECUTOR lets several requests run in parallel instead of one at a time.
    HttpTask http = new HttpTask(url, "GET", null,
        null, callback);
    http.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    return http;
  }

  /**
   * Get方式参数返回值
   * 
   * @param url
   *            网址
   * @param param
   *            参数
   * @param callback
   *            带有如何处理返回值逻辑的回调对象
   */
   public static HttpTask getWithParam(String url, String param, LoadCallback callback) {
    HttpTask http = new HttpTask(url, "GET", null,
        null, callback);

    // param goes to the task as its execute argument; the task adds it to the URL as the query.
    http.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, param);
    return http;
  }

  /**
   * 下载文件到指定路径
   *
   * @param url
   *            网址
   * @param path
   *            保存路径
   * @param callback
   *            回调对象，下载进度与结果都交给它
   */
   public static HttpTask download(String url, String path, LoadCallback callback) {
    HttpTask http = new HttpTask(url, "GET", null, path, callback);
    http.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    return http;
  }

  // 设置默认的SSL套接字工厂，使用系统的证书与主机名校验
  public static void initSsl() {
    try {

      // Null key and trust managers make the context use the platform defaults, so certificates
      // are checked against the system trust store.
      SSLContext context = SSLContext.getInstance("TLS");

      context.init(null, null, new SecureRandom());
      HttpsURLConnection
          .setDefaultSSLSocketFactory(context.getSocketFactory());
    } catch (Exception e) {
      // On failure, the existing default socket factory is left in place.
      e.printStackTrace();
    }

  }
}
